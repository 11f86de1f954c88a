/*
 * Produces a CustomisationOptionDAO for injection: get() fetches the current MasterDataDatabase
 * from the provider and hands it to the module, whose provideCustomisationOptionDAO builds the
 * result. The static create method and the public constructor do the same thing, storing both
 * dependencies without touching them. Nothing is stored after the first call, so repeated get()
 * calls each ask the module again.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton CustomisationOptionDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideCustomisationOptionDAOFactory implements Factory<CustomisationOptionDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideCustomisationOptionDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomisationOptionDAO get() {
    // The database provider is read here, at request time, so the database is resolved per call
    // rather than at construction.
    return provideCustomisationOptionDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideCustomisationOptionDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideCustomisationOptionDAOFactory(module, databaseProvider);
  }

  public static CustomisationOptionDAO provideCustomisationOptionDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomisationOptionDAO(database));
  }
}
