/*
 * Resolves a DishCustomisationDAO in two steps: get() first pulls the MasterDataDatabase out of
 * its provider, then the static provideDishCustomisationDAO passes it to the module and checks
 * that the result is not null. The factory stores no DAO, so each get() repeats both steps, and
 * keeping one instance is left to whatever wraps this factory.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton DishCustomisationDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideDishCustomisationDAOFactory implements Factory<DishCustomisationDAO> {
  private final RepositoryMigrationModule module;

  // Held as a provider rather than a database, so nothing is resolved until get() is called.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideDishCustomisationDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DishCustomisationDAO get() {
    return provideDishCustomisationDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideDishCustomisationDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideDishCustomisationDAOFactory(module, databaseProvider);
  }

  public static DishCustomisationDAO provideDishCustomisationDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // On a null return from the module this throws NullPointerException before the value leaves
    // the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDishCustomisationDAO(database));
  }
}
