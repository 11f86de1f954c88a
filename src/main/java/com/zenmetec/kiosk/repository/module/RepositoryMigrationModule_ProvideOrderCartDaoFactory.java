/*
 * Hands out an OrderCartDao from the module's provideOrderCartDao, using the MasterDataDatabase
 * that databaseProvider returns at call time, and throws if the DAO is null. The factory stores
 * only the module and provider. get() runs the lookup again on each call, so sharing one
 * OrderCartDao is handled outside this class.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton OrderCartDao taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideOrderCartDaoFactory implements Factory<OrderCartDao> {
  // Its provideOrderCartDao method builds the DAO; this factory only forwards to it.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideOrderCartDaoFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderCartDao get() {
    // Each call resolves the database anew before delegating.
    return provideOrderCartDao(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideOrderCartDaoFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideOrderCartDaoFactory(module, databaseProvider);
  }

  public static OrderCartDao provideOrderCartDao(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if provideOrderCartDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartDao(database));
  }
}
