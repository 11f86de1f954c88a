/*
 * Supplies FontSizeDAO to Dagger by taking MasterDataDatabase from databaseProvider and giving it
 * to MigratedRepositoryModule.provideFontSizeDAO. create stores the module and provider; get then
 * resolves the database and delegates to the static provideFontSizeDAO, which also serves callers
 * that already hold a module and database.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO;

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
public final class MigratedRepositoryModule_ProvideFontSizeDAOFactory implements Factory<FontSizeDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideFontSizeDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Each call repeats the provider lookup and the module call; keeping one shared DAO falls to
  // whatever wraps this factory under its Singleton scope.
  @Override
  public FontSizeDAO get() {
    return provideFontSizeDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideFontSizeDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideFontSizeDAOFactory(module, databaseProvider);
  }

  public static FontSizeDAO provideFontSizeDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // If the module method yields null, a NullPointerException is thrown here instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFontSizeDAO(database));
  }
}
