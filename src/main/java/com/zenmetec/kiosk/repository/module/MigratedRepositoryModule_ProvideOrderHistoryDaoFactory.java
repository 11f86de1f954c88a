/*
 * Supplies OrderHistoryDao to Dagger by giving the MasterDataDatabase from its provider to
 * MigratedRepositoryModule.provideOrderHistoryDao. The component creates the factory through
 * create and calls get whenever the DAO is requested; get resolves the database first and funnels
 * the work through the static provideOrderHistoryDao.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigratedRepositoryModule_ProvideOrderHistoryDaoFactory implements Factory<OrderHistoryDao> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideOrderHistoryDaoFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Nothing is kept between calls, so each one reaches the module again; sharing one instance
  // depends on the wrapper honouring the Singleton scope.
  @Override
  public OrderHistoryDao get() {
    return provideOrderHistoryDao(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideOrderHistoryDaoFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideOrderHistoryDaoFactory(module, databaseProvider);
  }

  public static OrderHistoryDao provideOrderHistoryDao(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // A null return from the module becomes a NullPointerException here, so injection never sees
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryDao(database));
  }
}
