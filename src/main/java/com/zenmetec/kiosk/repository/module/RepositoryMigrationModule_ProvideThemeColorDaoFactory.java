/*
 * Feeds ThemeColorDAO into the graph from the MasterDataDatabase binding. get, the path the
 * component takes, resolves the database and delegates to the static provideThemeColorDao. That
 * method calls RepositoryMigrationModule.provideThemeColorDao and throws NullPointerException if
 * it returns null.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton ThemeColorDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideThemeColorDaoFactory implements Factory<ThemeColorDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideThemeColorDaoFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Each call yields whatever the module returns for the current database. Whether that is the
  // same DAO every time depends on the module and on how the database provider is scoped, not on
  // this class.
  @Override
  public ThemeColorDAO get() {
    return provideThemeColorDao(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideThemeColorDaoFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideThemeColorDaoFactory(module, databaseProvider);
  }

  public static ThemeColorDAO provideThemeColorDao(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeColorDao(database));
  }
}
