/*
 * Makes TimeBasedDisplaySubCategoryDAO available for injection. A call to get pulls the
 * MasterDataDatabase from databaseProvider, hands it to
 * RepositoryMigrationModule.provideTimeBasedDisplaySubCategoryDAO and passes the result through
 * Dagger's null check. create and the constructor merely store what get needs.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TimeBasedDisplaySubCategoryDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTimeBasedDisplaySubCategoryDAOFactory implements Factory<TimeBasedDisplaySubCategoryDAO> {
  private final RepositoryMigrationModule module;

  // Kept unresolved until get, so creating this factory does not touch the database.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTimeBasedDisplaySubCategoryDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeBasedDisplaySubCategoryDAO get() {
    // Each call repeats the module call.
    return provideTimeBasedDisplaySubCategoryDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTimeBasedDisplaySubCategoryDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTimeBasedDisplaySubCategoryDAOFactory(module, databaseProvider);
  }

  public static TimeBasedDisplaySubCategoryDAO provideTimeBasedDisplaySubCategoryDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null from the module fails here with NullPointerException, at injection time rather than
    // when the DAO is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBasedDisplaySubCategoryDAO(database));
  }
}
