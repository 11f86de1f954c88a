/*
 * Delivers a RecommendationSetDAO whenever Dagger asks. It gets a MasterDataDatabase from the
 * injected provider, lets the module derive the DAO from it, and refuses null results.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although tagged with singleton scope, get() itself memoises nothing, so two calls mean two trips
 * through the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRecommendationSetDAOFactory implements Factory<RecommendationSetDAO> {
    private final MigratedRepositoryModule module;

    /**
     * Held as a Provider so the database is looked up at get() time rather than when the factory
     * is wired.
     */
    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvideRecommendationSetDAOFactory(MigratedRepositoryModule module,
            Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RecommendationSetDAO get() {
        return provideRecommendationSetDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvideRecommendationSetDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideRecommendationSetDAOFactory(module, databaseProvider);
    }

    /**
     * The only place in this class where the null check happens. get() routes through here, so
     * both entry points share it.
     */
    public static RecommendationSetDAO provideRecommendationSetDAO(MigratedRepositoryModule instance,
            MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecommendationSetDAO(database));
    }
}
