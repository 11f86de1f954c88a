/*
 * Provides a FontWeightDAO by handing the MasterDataDatabase from databaseProvider to the module's
 * provideFontWeightDAO and checking the result for null. The module and provider are stored once.
 * get() reuses them on every call and asks the module again each time, since no DAO is kept in a
 * field.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton FontWeightDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideFontWeightDAOFactory implements Factory<FontWeightDAO> {
  private final RepositoryMigrationModule module;

  // Kept unresolved until get(), so constructing the factory does not request the database.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideFontWeightDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FontWeightDAO get() {
    return provideFontWeightDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideFontWeightDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideFontWeightDAOFactory(module, databaseProvider);
  }

  public static FontWeightDAO provideFontWeightDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if provideFontWeightDAO returns null,
    // so callers can rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFontWeightDAO(database));
  }
}
