/*
 * Supplies FontWeightDAO to Dagger by resolving MasterDataDatabase through its provider and
 * handing it to MigratedRepositoryModule.provideFontWeightDAO. The component obtains the factory
 * through create and calls get per request; get always resolves the database first, then funnels
 * through the static provideFontWeightDAO.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO;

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
public final class MigratedRepositoryModule_ProvideFontWeightDAOFactory implements Factory<FontWeightDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideFontWeightDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // No result is remembered between calls, so two calls on this factory alone reach the module
  // method twice.
  @Override
  public FontWeightDAO get() {
    return provideFontWeightDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideFontWeightDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideFontWeightDAOFactory(module, databaseProvider);
  }

  public static FontWeightDAO provideFontWeightDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // A null from provideFontWeightDAO ends in NullPointerException here, which keeps null out of
    // every injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFontWeightDAO(database));
  }
}
