/*
 * Provides a CategoryDAO to the injection graph by passing a MasterDataDatabase to
 * MigratedRepositoryModule. get fetches the database lazily from its provider and routes through
 * the static provideCategoryDAO, which create-built instances and direct callers use alike.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;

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
public final class MigratedRepositoryModule_ProvideCategoryDAOFactory implements Factory<CategoryDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideCategoryDAOFactory(MigratedRepositoryModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDAO get() {
    // The database is obtained only when a CategoryDAO is requested, not when the factory is
    // constructed.
    return provideCategoryDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideCategoryDAOFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideCategoryDAOFactory(module, databaseProvider);
  }

  public static CategoryDAO provideCategoryDAO(MigratedRepositoryModule instance,
      MasterDataDatabase database) {
    // Guards the module's return value: if provideCategoryDAO yields null, a NullPointerException
    // is thrown instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDAO(database));
  }
}
