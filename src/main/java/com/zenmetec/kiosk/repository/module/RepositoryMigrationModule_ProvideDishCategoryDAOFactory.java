/*
 * Builds a DishCategoryDAO whenever get() runs, by resolving a MasterDataDatabase from
 * databaseProvider and passing it to the module's provideDishCategoryDAO. The two dependencies are
 * set once in the constructor. The static provideDishCategoryDAO lets a caller that already holds
 * a database skip the provider while keeping the same null check.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton DishCategoryDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideDishCategoryDAOFactory implements Factory<DishCategoryDAO> {
  // Instance whose provideDishCategoryDAO method is invoked on every request; this class adds no
  // logic of its own beyond the null check.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideDishCategoryDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DishCategoryDAO get() {
    return provideDishCategoryDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideDishCategoryDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideDishCategoryDAOFactory(module, databaseProvider);
  }

  public static DishCategoryDAO provideDishCategoryDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Throws NullPointerException when the module returns null, so injectees never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDishCategoryDAO(database));
  }
}
