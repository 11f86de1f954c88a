/*
 * Turns a MasterDataDatabase into a PersonalisationDAO for injection. get() resolves the database
 * and passes it and the module to providePersonalisationDao, and that helper refuses a null
 * result.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.PersonalisationDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked singleton-scoped in metadata, though get() keeps no reference to what it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MigratedRepositoryModule_ProvidePersonalisationDaoFactory implements Factory<PersonalisationDAO> {
    private final MigratedRepositoryModule module;

    /**
     * Consulted at call time, so the DAO is built from whichever database the provider yields at
     * that moment.
     */
    private final Provider<MasterDataDatabase> databaseProvider;

    public MigratedRepositoryModule_ProvidePersonalisationDaoFactory(MigratedRepositoryModule module,
            Provider<MasterDataDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PersonalisationDAO get() {
        return providePersonalisationDao(module, databaseProvider.get());
    }

    public static MigratedRepositoryModule_ProvidePersonalisationDaoFactory create(
            MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
        return new MigratedRepositoryModule_ProvidePersonalisationDaoFactory(module, databaseProvider);
    }

    /**
     * Also callable directly when a database is at hand. The null check applies on both paths.
     */
    public static PersonalisationDAO providePersonalisationDao(MigratedRepositoryModule instance,
            MasterDataDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.providePersonalisationDao(database));
    }
}
