/*
 * Makes TimeBasedDisplayCategoryDAO injectable by delegating to
 * RepositoryMigrationModule.provideTimeBasedDisplayCategoryDAO with the MasterDataDatabase taken
 * from databaseProvider. The factory holds the module and the provider from create onward and does
 * all resolving in get. As a result, the database is untouched until a DAO is first needed.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TimeBasedDisplayCategoryDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTimeBasedDisplayCategoryDAOFactory implements Factory<TimeBasedDisplayCategoryDAO> {
  private final RepositoryMigrationModule module;

  // Resolved inside get, not in the constructor, which keeps the database out of the graph's setup
  // path.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTimeBasedDisplayCategoryDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeBasedDisplayCategoryDAO get() {
    return provideTimeBasedDisplayCategoryDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTimeBasedDisplayCategoryDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTimeBasedDisplayCategoryDAOFactory(module, databaseProvider);
  }

  public static TimeBasedDisplayCategoryDAO provideTimeBasedDisplayCategoryDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A module that returns null makes this throw NullPointerException, instead of letting a null
    // DAO reach a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBasedDisplayCategoryDAO(database));
  }
}
