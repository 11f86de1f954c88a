/*
 * Supplies ThemeColorDAO to Dagger by fetching MasterDataDatabase from its provider and handing it
 * to MigratedRepositoryModule.provideThemeColorDao. The component calls create once with the
 * module and provider, then get for each request; get resolves the database first and routes
 * through the static provideThemeColorDao.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO;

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
public final class MigratedRepositoryModule_ProvideThemeColorDaoFactory implements Factory<ThemeColorDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideThemeColorDaoFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // No ThemeColorDAO is stored on the factory, so each call invokes the module again;
  // single-instance behaviour relies on whatever wraps it.
  @Override
  public ThemeColorDAO get() {
    return provideThemeColorDao(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideThemeColorDaoFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideThemeColorDaoFactory(module, databaseProvider);
  }

  public static ThemeColorDAO provideThemeColorDao(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // A null result from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeColorDao(database));
  }
}
