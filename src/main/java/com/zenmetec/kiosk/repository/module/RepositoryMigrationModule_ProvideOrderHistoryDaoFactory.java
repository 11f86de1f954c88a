/*
 * Produces an OrderHistoryDao by passing the MasterDataDatabase resolved from databaseProvider to
 * the module's provideOrderHistoryDao and rejecting a null result. create and the constructor are
 * interchangeable and only keep their arguments. get() then repeats the database lookup and module
 * call on every invocation, holding no DAO between calls.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton OrderHistoryDao taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideOrderHistoryDaoFactory implements Factory<OrderHistoryDao> {
  private final RepositoryMigrationModule module;

  // Not resolved at construction, so the database is only requested once an OrderHistoryDao is.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideOrderHistoryDaoFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderHistoryDao get() {
    // Routes through the static method so both paths share the null check.
    return provideOrderHistoryDao(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideOrderHistoryDaoFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideOrderHistoryDaoFactory(module, databaseProvider);
  }

  public static OrderHistoryDao provideOrderHistoryDao(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryDao(database));
  }
}
