/*
 * Creates a FontFamilyDAO on request by resolving the MasterDataDatabase from its provider and
 * passing it to RepositoryMigrationModule.provideFontFamilyDAO, failing fast on null. The factory
 * keeps only its two constructor arguments, so every get() produces whatever the module returns
 * for the database current at that call, with nothing remembered in between.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton FontFamilyDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideFontFamilyDAOFactory implements Factory<FontFamilyDAO> {
  // Module owning the provideFontFamilyDAO method that creates the DAO; it is called unchanged on
  // each request.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideFontFamilyDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FontFamilyDAO get() {
    return provideFontFamilyDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideFontFamilyDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideFontFamilyDAOFactory(module, databaseProvider);
  }

  public static FontFamilyDAO provideFontFamilyDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Throws NullPointerException rather than return null when the module method gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFontFamilyDAO(database));
  }
}
