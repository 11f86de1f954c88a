/*
 * Supplies TimeBasedDisplayTRDDAO by giving the MasterDataDatabase from databaseProvider to
 * RepositoryMigrationModule.provideTimeBasedDisplayTRDDAO. create stores the module and the
 * provider, and get does the resolving and the delegation. The static
 * provideTimeBasedDisplayTRDDAO holds the module call and its null check, so both paths share
 * them.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TimeBasedDisplayTRDDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTimeBasedDisplayTRDDAOFactory implements Factory<TimeBasedDisplayTRDDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTimeBasedDisplayTRDDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    // The arguments are not checked here; a null shows up only later, in get.
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeBasedDisplayTRDDAO get() {
    // The database is resolved on each call; if its provider is scoped, every DAO from this
    // factory is built on the same database instance.
    return provideTimeBasedDisplayTRDDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTimeBasedDisplayTRDDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTimeBasedDisplayTRDDAOFactory(module, databaseProvider);
  }

  public static TimeBasedDisplayTRDDAO provideTimeBasedDisplayTRDDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBasedDisplayTRDDAO(database));
  }
}
