/*
 * Dagger factory that constructs RecommendationWorker from five providers: the application
 * Context, WorkerParameters, a Retrofit client, an AnalyticRecommendationDAO and AidenResources.
 * create wraps the providers in a new factory. get reads each provider once per call, in the order
 * the constructor expects, and hands the values to newInstance, which calls the
 * RecommendationWorker constructor. Nothing is cached here, so every get call yields a new worker
 * built from whatever the providers return at that moment.
 */
package com.zenmetec.aiden.recommendation.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenmetec.aiden.base.resources.AidenResources;
import com.zenmetec.kiosk.repository.database.dao.recommendation.AnalyticRecommendationDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendationWorker_Factory implements Factory<RecommendationWorker> {
    private final Provider<Context> appContextProvider;

    /**
     * WorkManager gives each worker run its own WorkerParameters. The factory therefore holds no
     * parameters of its own and asks this provider again on every get.
     */
    private final Provider<WorkerParameters> workerParamsProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<AnalyticRecommendationDAO> analyticRecommendationDAOProvider;

    private final Provider<AidenResources> aidenResourcesProvider;

    public RecommendationWorker_Factory(Provider<Context> appContextProvider,
                                        Provider<WorkerParameters> workerParamsProvider, Provider<Retrofit> retrofitProvider,
                                        Provider<AnalyticRecommendationDAO> analyticRecommendationDAOProvider,
                                        Provider<AidenResources> aidenResourcesProvider) {
        this.appContextProvider = appContextProvider;
        this.workerParamsProvider = workerParamsProvider;
        this.retrofitProvider = retrofitProvider;
        this.analyticRecommendationDAOProvider = analyticRecommendationDAOProvider;
        this.aidenResourcesProvider = aidenResourcesProvider;
    }

    /**
     * Arguments are evaluated left to right before construction, so an exception from any
     * provider, in context, parameters, Retrofit, DAO, resources order, prevents the worker from
     * being built.
     */
    @Override
    public RecommendationWorker get() {
        return newInstance(appContextProvider.get(), workerParamsProvider.get(), retrofitProvider.get(), analyticRecommendationDAOProvider.get(), aidenResourcesProvider.get());
    }

    /**
     * Only wraps the given providers; nothing is read from them until get is called.
     */
    public static RecommendationWorker_Factory create(Provider<Context> appContextProvider,
                                                      Provider<WorkerParameters> workerParamsProvider, Provider<Retrofit> retrofitProvider,
                                                      Provider<AnalyticRecommendationDAO> analyticRecommendationDAOProvider,
                                                      Provider<AidenResources> aidenResourcesProvider) {
        return new RecommendationWorker_Factory(appContextProvider, workerParamsProvider, retrofitProvider, analyticRecommendationDAOProvider, aidenResourcesProvider);
    }

    /**
     * Builds the worker from values that already exist, bypassing providers. get delegates here,
     * so both paths share one constructor call whose argument order must match
     * RecommendationWorker.
     */
    public static RecommendationWorker newInstance(Context appContext, WorkerParameters workerParams,
                                                   Retrofit retrofit, AnalyticRecommendationDAO analyticRecommendationDAO,
                                                   AidenResources aidenResources) {
        return new RecommendationWorker(appContext, workerParams, retrofit, analyticRecommendationDAO, aidenResources);
    }
}
