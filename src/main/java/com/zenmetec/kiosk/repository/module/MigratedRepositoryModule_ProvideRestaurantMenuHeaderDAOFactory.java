/*
 * Provides RestaurantMenuHeaderDAO by resolving a MasterDataDatabase through a provider and
 * passing it and the module into provideRestaurantMenuHeaderDAO. A null result is refused with an
 * exception.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.RestaurantMenuHeaderDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means the database dependency is unqualified. The singleton scope is
 * recorded without this class caching anything.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvideRestaurantMenuHeaderDAOFactory implements Factory<RestaurantMenuHeaderDAO> {
    private final MigratedRepositoryModule module;

    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvideRestaurantMenuHeaderDAOFactory(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Database first, module second. Repeated calls repeat both steps because no result is kept.
     */
    @Override
    public RestaurantMenuHeaderDAO get() {
        return provideRestaurantMenuHeaderDAO(module, databaseProvider.get());
    }

    /**
     * Same result as invoking the constructor directly with these arguments.
     */
    public static MigratedRepositoryModule_ProvideRestaurantMenuHeaderDAOFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvideRestaurantMenuHeaderDAOFactory(module, databaseProvider);
    }

    /**
     * Usable without a Provider. checkNotNullFromProvides throws on a null DAO and otherwise
     * returns it unchanged.
     */
    public static RestaurantMenuHeaderDAO provideRestaurantMenuHeaderDAO(
            MigratedRepositoryModule instance, MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRestaurantMenuHeaderDAO(database));
    }
}
