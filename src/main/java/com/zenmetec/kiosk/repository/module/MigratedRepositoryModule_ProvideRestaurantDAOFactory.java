/*
 * Makes RestaurantDAO available to Dagger. get() obtains a MasterDataDatabase from the provider
 * and lets the module derive the DAO, and the static helper turns a null DAO into an exception.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.RestaurantDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears only as metadata. This class keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRestaurantDAOFactory implements Factory<RestaurantDAO> {
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    /**
     * Arguments are stored as given with no null checks, so problems appear only inside get().
     */
    public MigratedRepositoryModule_ProvideRestaurantDAOFactory(MigratedRepositoryModule module,
            Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RestaurantDAO get() {
        return provideRestaurantDAO(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvideRestaurantDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideRestaurantDAOFactory(module, databaseProvider);
    }

    /**
     * Direct route for callers that already hold a database, with the same null check.
     */
    public static RestaurantDAO provideRestaurantDAO(MigratedRepositoryModule instance,
            MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRestaurantDAO(database));
    }
}
