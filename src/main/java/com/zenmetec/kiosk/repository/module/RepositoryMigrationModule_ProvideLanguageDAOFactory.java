/*
 * Obtains a LanguageDAO by resolving a MasterDataDatabase through its provider and passing it to
 * the module's provideLanguageDAO, then enforcing a non-null result. The constructor and create
 * store both dependencies. get() uses them on every call without caching, so whether one
 * LanguageDAO is shared depends on the code around this factory.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton LanguageDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideLanguageDAOFactory implements Factory<LanguageDAO> {
  // The module whose provideLanguageDAO is called; it must be non-null by the time get() runs, or
  // that call throws.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideLanguageDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LanguageDAO get() {
    return provideLanguageDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideLanguageDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideLanguageDAOFactory(module, databaseProvider);
  }

  public static LanguageDAO provideLanguageDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageDAO(database));
  }
}
