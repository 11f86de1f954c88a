/*
 * Builds CategoryDAO by handing the MasterDataDatabase from databaseProvider to
 * RepositoryMigrationModule.provideCategoryDAO, unlike the neighbouring factories, which use
 * MigratedRepositoryModule. The component calls create once with the module and provider and then
 * get for each request; get resolves the database before any module code runs.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton CategoryDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideCategoryDAOFactory implements Factory<CategoryDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideCategoryDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Each call repeats the database lookup and the module call, since no CategoryDAO is stored
  // here; a single shared instance depends on the wrapper.
  @Override
  public CategoryDAO get() {
    return provideCategoryDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideCategoryDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideCategoryDAOFactory(module, databaseProvider);
  }

  public static CategoryDAO provideCategoryDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Throws NullPointerException if the module returns null, so a CategoryDAO handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDAO(database));
  }
}
