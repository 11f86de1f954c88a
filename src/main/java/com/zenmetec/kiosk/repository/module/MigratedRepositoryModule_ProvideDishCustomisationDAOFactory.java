/*
 * Makes a DishCustomisationDAO available for injection by having MigratedRepositoryModule build it
 * from a MasterDataDatabase. get takes the database from its provider on each call and delegates
 * to the static provideDishCustomisationDAO, which also lets callers with their own module and
 * database skip the factory.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO;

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
public final class MigratedRepositoryModule_ProvideDishCustomisationDAOFactory implements Factory<DishCustomisationDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideDishCustomisationDAOFactory(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DishCustomisationDAO get() {
    // The database comes from the provider at call time, so this factory holds only the provider,
    // never the database.
    return provideDishCustomisationDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideDishCustomisationDAOFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideDishCustomisationDAOFactory(module, databaseProvider);
  }

  public static DishCustomisationDAO provideDishCustomisationDAO(MigratedRepositoryModule instance,
      MasterDataDatabase database) {
    // A null from the module's provideDishCustomisationDAO is turned into a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDishCustomisationDAO(database));
  }
}
