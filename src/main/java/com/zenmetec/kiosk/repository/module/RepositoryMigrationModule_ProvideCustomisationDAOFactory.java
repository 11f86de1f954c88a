/*
 * Hands out a CustomisationDAO by passing the MasterDataDatabase from its provider to
 * RepositoryMigrationModule and refusing a null result. The module and provider are fixed when the
 * factory is built. get() calls both again every time, so any single-instance caching must happen
 * outside this class.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton CustomisationDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideCustomisationDAOFactory implements Factory<CustomisationDAO> {
  private final RepositoryMigrationModule module;

  // Queried only inside get(), never by the constructor, so building the factory does not yet ask
  // for the database.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideCustomisationDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomisationDAO get() {
    return provideCustomisationDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideCustomisationDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideCustomisationDAOFactory(module, databaseProvider);
  }

  public static CustomisationDAO provideCustomisationDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null reach the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomisationDAO(database));
  }
}
