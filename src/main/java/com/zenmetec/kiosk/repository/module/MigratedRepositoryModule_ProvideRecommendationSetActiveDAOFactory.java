/*
 * Produces RecommendationSetActiveDAO objects on demand. The database provider is asked for a
 * MasterDataDatabase, the module converts it into the DAO, and Preconditions ensures the DAO is
 * non-null before it is returned.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetActiveDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations only describe the binding. The empty QualifierMetadata means no qualifier
 * applies to the database dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRecommendationSetActiveDAOFactory implements Factory<RecommendationSetActiveDAO> {
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    /**
     * No validation happens at construction, so a missing provider or module is only noticed when
     * get() runs.
     */
    public MigratedRepositoryModule_ProvideRecommendationSetActiveDAOFactory(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RecommendationSetActiveDAO get() {
        return provideRecommendationSetActiveDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvideRecommendationSetActiveDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideRecommendationSetActiveDAOFactory(module, databaseProvider);
    }

    /**
     * Static entry point that needs no Provider. A null DAO from the module becomes a
     * NullPointerException.
     */
    public static RecommendationSetActiveDAO provideRecommendationSetActiveDAO(
            MigratedRepositoryModule instance, MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecommendationSetActiveDAO(database));
    }
}
