/*
 * Supplies OrderCartDao to Dagger by resolving MasterDataDatabase through databaseProvider and
 * passing it to MigratedRepositoryModule.provideOrderCartDao. create wires the module and provider
 * together once; every get resolves the database and then delegates to the static
 * provideOrderCartDao, which can also be used without building a factory.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigratedRepositoryModule_ProvideOrderCartDaoFactory implements Factory<OrderCartDao> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideOrderCartDaoFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Repeated calls on this factory each resolve the database and call the module again, since no
  // OrderCartDao is stored here.
  @Override
  public OrderCartDao get() {
    return provideOrderCartDao(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideOrderCartDaoFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideOrderCartDaoFactory(module, databaseProvider);
  }

  public static OrderCartDao provideOrderCartDao(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // NullPointerException is thrown when the module returns null, so no caller receives a null
    // OrderCartDao.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCartDao(database));
  }
}
