/*
 * Builds TimeBasedDisplayResultDAO instances on request from the MasterDataDatabase binding, using
 * RepositoryMigrationModule.provideTimeBasedDisplayResultDAO. The path runs from get to
 * databaseProvider.get for the database, then to the static provideTimeBasedDisplayResultDAO,
 * which calls the module and checks the result for null.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TimeBasedDisplayResultDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTimeBasedDisplayResultDAOFactory implements Factory<TimeBasedDisplayResultDAO> {
  private final RepositoryMigrationModule module;

  // A provider rather than a database, so the database is resolved on each get call and not while
  // the graph is being wired.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTimeBasedDisplayResultDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeBasedDisplayResultDAO get() {
    // An exception from the provider or the module passes through to the caller of get.
    return provideTimeBasedDisplayResultDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTimeBasedDisplayResultDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    // The entry point the component uses; it wraps the constructor and does no work of its own.
    return new RepositoryMigrationModule_ProvideTimeBasedDisplayResultDAOFactory(module, databaseProvider);
  }

  public static TimeBasedDisplayResultDAO provideTimeBasedDisplayResultDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBasedDisplayResultDAO(database));
  }
}
