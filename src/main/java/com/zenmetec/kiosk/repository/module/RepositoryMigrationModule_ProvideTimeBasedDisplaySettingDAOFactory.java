/*
 * Provides TimeBasedDisplaySettingDAO to the graph. It keeps the module and a MasterDataDatabase
 * provider from creation onward. On every get it resolves the database, asks
 * RepositoryMigrationModule.provideTimeBasedDisplaySettingDAO for the DAO and throws
 * NullPointerException if the module returned null. Nothing is cached, so the Singleton scope in
 * ScopeMetadata is not enforced by this class.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TimeBasedDisplaySettingDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTimeBasedDisplaySettingDAOFactory implements Factory<TimeBasedDisplaySettingDAO> {
  // Supplies provideTimeBasedDisplaySettingDAO and is kept for the life of the factory.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTimeBasedDisplaySettingDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeBasedDisplaySettingDAO get() {
    // The database must be resolved before the module can be called, since
    // provideTimeBasedDisplaySettingDAO takes it as its only input.
    return provideTimeBasedDisplaySettingDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTimeBasedDisplaySettingDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTimeBasedDisplaySettingDAOFactory(module, databaseProvider);
  }

  public static TimeBasedDisplaySettingDAO provideTimeBasedDisplaySettingDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBasedDisplaySettingDAO(database));
  }
}
