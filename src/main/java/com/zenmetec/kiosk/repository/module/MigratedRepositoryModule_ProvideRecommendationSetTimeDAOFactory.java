/*
 * Supplies RecommendationSetTimeDAO to Dagger. A database is fetched from the MasterDataDatabase
 * provider and passed with the module into provideRecommendationSetTimeDAO, and the resulting DAO
 * must be non-null.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetTimeDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRecommendationSetTimeDAOFactory implements Factory<RecommendationSetTimeDAO> {
    private final MigratedRepositoryModule module;

    /**
     * A Provider rather than a database, so each get() sees whatever instance the provider
     * currently supplies.
     */
    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvideRecommendationSetTimeDAOFactory(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RecommendationSetTimeDAO get() {
        return provideRecommendationSetTimeDAO(module, databaseProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same two arguments and doing no extra
     * checks.
     */
    public static MigratedRepositoryModule_ProvideRecommendationSetTimeDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideRecommendationSetTimeDAOFactory(module, databaseProvider);
    }

    /**
     * Shared by get() and direct callers. checkNotNullFromProvides makes a null from the module
     * throw a NullPointerException.
     */
    public static RecommendationSetTimeDAO provideRecommendationSetTimeDAO(
            MigratedRepositoryModule instance, MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecommendationSetTimeDAO(database));
    }
}
