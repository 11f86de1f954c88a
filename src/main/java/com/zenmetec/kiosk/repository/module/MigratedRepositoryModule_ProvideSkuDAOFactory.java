/*
 * Supplies SkuDAO to Dagger by handing MasterDataDatabase from databaseProvider to
 * MigratedRepositoryModule.provideSkuDAO. The component calls create once and get per request; get
 * resolves the database and then goes through the static provideSkuDAO, which others may call
 * directly with a module and database.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO;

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
public final class MigratedRepositoryModule_ProvideSkuDAOFactory implements Factory<SkuDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideSkuDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // This class caches nothing, so each call runs the provider and the module method afresh under
  // the Singleton scope metadata.
  @Override
  public SkuDAO get() {
    return provideSkuDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideSkuDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideSkuDAOFactory(module, databaseProvider);
  }

  public static SkuDAO provideSkuDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // Rejects a null DAO from the module with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSkuDAO(database));
  }
}
