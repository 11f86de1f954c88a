/*
 * Hands out RecommendationSetDetailDAO for injection. It pulls a MasterDataDatabase from a
 * provider, delegates DAO construction to the module, then guards against a null return.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDetailDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded singleton scope is not enforced here: each get() calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRecommendationSetDetailDAOFactory implements Factory<RecommendationSetDetailDAO> {
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    /**
     * Keeps references only. Neither argument is read until get() is called.
     */
    public MigratedRepositoryModule_ProvideRecommendationSetDetailDAOFactory(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * For example, two get() calls ask the provider for a database twice and invoke
     * provideRecommendationSetDetailDAO twice.
     */
    @Override
    public RecommendationSetDetailDAO get() {
        return provideRecommendationSetDetailDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvideRecommendationSetDetailDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideRecommendationSetDetailDAOFactory(module, databaseProvider);
    }

    /**
     * Callers holding a database can use this directly. It throws instead of returning null.
     */
    public static RecommendationSetDetailDAO provideRecommendationSetDetailDAO(
            MigratedRepositoryModule instance, MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecommendationSetDetailDAO(database));
    }
}
