/*
 * Supplies DynamicAssetDAO to Dagger by passing the MasterDataDatabase obtained from
 * databaseProvider to MigratedRepositoryModule.provideDynamicAssetDAO. create wires the module and
 * provider once; each later get resolves the database and then delegates to the static
 * provideDynamicAssetDAO, which can also be called without a factory.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO;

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
public final class MigratedRepositoryModule_ProvideDynamicAssetDAOFactory implements Factory<DynamicAssetDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideDynamicAssetDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // A fresh database lookup and module call happen on every get; this class holds no instance of
  // its own despite the Singleton scope metadata.
  @Override
  public DynamicAssetDAO get() {
    return provideDynamicAssetDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideDynamicAssetDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideDynamicAssetDAOFactory(module, databaseProvider);
  }

  public static DynamicAssetDAO provideDynamicAssetDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // A null from the module method makes this throw NullPointerException rather than hand null to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicAssetDAO(database));
  }
}
