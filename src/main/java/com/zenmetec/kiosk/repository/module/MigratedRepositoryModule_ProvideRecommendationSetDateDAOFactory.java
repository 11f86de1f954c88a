/*
 * Serves RecommendationSetDateDAO through Dagger's Factory contract. A MasterDataDatabase comes
 * from the provider, the module's provideRecommendationSetDateDAO builds the DAO from it, and a
 * null outcome triggers an exception.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDateDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRecommendationSetDateDAOFactory implements Factory<RecommendationSetDateDAO> {
    /**
     * The module object that owns the provide method. It is reused unchanged across every get()
     * call.
     */
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvideRecommendationSetDateDAOFactory(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * The database lookup comes before the module call, so a failure inside the database provider
     * surfaces before any DAO work starts.
     */
    @Override
    public RecommendationSetDateDAO get() {
        return provideRecommendationSetDateDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvideRecommendationSetDateDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideRecommendationSetDateDAOFactory(module, databaseProvider);
    }

    /**
     * Returns the module's result once checkNotNullFromProvides confirms it is present. No other
     * processing is applied.
     */
    public static RecommendationSetDateDAO provideRecommendationSetDateDAO(
            MigratedRepositoryModule instance, MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecommendationSetDateDAO(database));
    }
}
