/*
 * Supplies TimeBasedDisplayDRDDAO: get resolves the MasterDataDatabase, passes it to
 * RepositoryMigrationModule.provideTimeBasedDisplayDRDDAO and returns the result once it has
 * passed a null check. create and the constructor only store the module and the provider. The
 * static method lets code that already has a database call the module through the same check.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TimeBasedDisplayDRDDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTimeBasedDisplayDRDDAOFactory implements Factory<TimeBasedDisplayDRDDAO> {
  // Owner of the provide method; it is used on every get.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTimeBasedDisplayDRDDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeBasedDisplayDRDDAO get() {
    // No caching happens here: two calls mean two calls into the module, each with a newly
    // resolved database reference.
    return provideTimeBasedDisplayDRDDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTimeBasedDisplayDRDDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTimeBasedDisplayDRDDAOFactory(module, databaseProvider);
  }

  public static TimeBasedDisplayDRDDAO provideTimeBasedDisplayDRDDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBasedDisplayDRDDAO(database));
  }
}
