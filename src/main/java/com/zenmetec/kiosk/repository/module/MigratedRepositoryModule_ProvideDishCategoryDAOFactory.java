/*
 * Supplies a DishCategoryDAO to the injection graph, with MigratedRepositoryModule creating it
 * from a MasterDataDatabase. get resolves the database from its provider at request time and
 * passes it to the static provideDishCategoryDAO, which create-made factories also call.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO;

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
public final class MigratedRepositoryModule_ProvideDishCategoryDAOFactory implements Factory<DishCategoryDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideDishCategoryDAOFactory(MigratedRepositoryModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DishCategoryDAO get() {
    // Resolving the database inside get keeps factory construction cheap and free of the database
    // dependency.
    return provideDishCategoryDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideDishCategoryDAOFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideDishCategoryDAOFactory(module, databaseProvider);
  }

  public static DishCategoryDAO provideDishCategoryDAO(MigratedRepositoryModule instance,
      MasterDataDatabase database) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDishCategoryDAO(database));
  }
}
