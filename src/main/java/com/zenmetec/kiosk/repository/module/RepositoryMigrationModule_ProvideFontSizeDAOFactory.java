/*
 * Returns a FontSizeDAO produced by the module's provideFontSizeDAO from the MasterDataDatabase
 * supplied by databaseProvider. The flow is constructor or create, then get(), which resolves the
 * database and calls the static provideFontSizeDAO. The static method can also be called directly
 * with a database already in hand. No result is stored, so repeated calls are not deduplicated
 * here.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton FontSizeDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideFontSizeDAOFactory implements Factory<FontSizeDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideFontSizeDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FontSizeDAO get() {
    // The database is resolved on each call, not once at construction.
    return provideFontSizeDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideFontSizeDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideFontSizeDAOFactory(module, databaseProvider);
  }

  public static FontSizeDAO provideFontSizeDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFontSizeDAO(database));
  }
}
