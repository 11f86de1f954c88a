/*
 * Returns a DishDAO obtained from the module's provideDishDAO, fed with the MasterDataDatabase the
 * provider supplies at call time, and throws if that DAO is null. The constructor and create only
 * store the module and provider. All the work happens in get(), which runs fresh on every call and
 * keeps nothing between calls.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton DishDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideDishDAOFactory implements Factory<DishDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideDishDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DishDAO get() {
    return provideDishDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideDishDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    // Same as calling the constructor; both just keep the two arguments for later use in get(),
    // resolving neither of them.
    return new RepositoryMigrationModule_ProvideDishDAOFactory(module, databaseProvider);
  }

  public static DishDAO provideDishDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDishDAO(database));
  }
}
