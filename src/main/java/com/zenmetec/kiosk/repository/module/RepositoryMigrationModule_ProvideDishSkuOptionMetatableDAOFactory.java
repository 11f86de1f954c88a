/*
 * Supplies a DishSkuCustomizationOptionMetatableDAO by calling the module's
 * provideDishSkuOptionMetatableDAO with the MasterDataDatabase taken from the provider, then
 * rejecting null. Both the factory and the module method use the shorter DishSkuOptionMetatable
 * name while the returned type carries the full one, so a search by type name will not find them.
 * Each get() resolves the database and calls the module anew, keeping no DAO between calls.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton DishSkuCustomizationOptionMetatableDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideDishSkuOptionMetatableDAOFactory implements Factory<DishSkuCustomizationOptionMetatableDAO> {
  private final RepositoryMigrationModule module;

  // Read only in get(), so the database is requested per call, not when the factory is built.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideDishSkuOptionMetatableDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DishSkuCustomizationOptionMetatableDAO get() {
    return provideDishSkuOptionMetatableDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideDishSkuOptionMetatableDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideDishSkuOptionMetatableDAOFactory(module, databaseProvider);
  }

  public static DishSkuCustomizationOptionMetatableDAO provideDishSkuOptionMetatableDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDishSkuOptionMetatableDAO(database));
  }
}
