/*
 * Exposes TimeBasedDisplayDishDAO to the dependency graph. The database arrives through
 * databaseProvider and is resolved only when get runs. The module's provideTimeBasedDisplayDishDAO
 * turns it into the DAO, and the static wrapper stops a null result with NullPointerException
 * before it can be returned.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TimeBasedDisplayDishDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTimeBasedDisplayDishDAOFactory implements Factory<TimeBasedDisplayDishDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  // Both arguments are stored as given; a null module or provider is only noticed when get first
  // uses them.
  public RepositoryMigrationModule_ProvideTimeBasedDisplayDishDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeBasedDisplayDishDAO get() {
    return provideTimeBasedDisplayDishDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTimeBasedDisplayDishDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTimeBasedDisplayDishDAOFactory(module, databaseProvider);
  }

  // Public and static, so the module call and its null check can be reused without a factory
  // instance.
  public static TimeBasedDisplayDishDAO provideTimeBasedDisplayDishDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBasedDisplayDishDAO(database));
  }
}
