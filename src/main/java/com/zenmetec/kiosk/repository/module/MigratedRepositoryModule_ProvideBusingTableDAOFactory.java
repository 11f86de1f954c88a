/*
 * Gives the dependency graph a BusingTableDAO by handing a MasterDataDatabase to
 * MigratedRepositoryModule's provideBusingTableDAO. The instance method get resolves the database
 * through its provider and defers to the static provideBusingTableDAO, which create-made factories
 * also use.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.BusingTableDAO;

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
public final class MigratedRepositoryModule_ProvideBusingTableDAOFactory implements Factory<BusingTableDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideBusingTableDAOFactory(MigratedRepositoryModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BusingTableDAO get() {
    // The database provider is queried at call time, so the factory can be built before the
    // database exists.
    return provideBusingTableDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideBusingTableDAOFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideBusingTableDAOFactory(module, databaseProvider);
  }

  public static BusingTableDAO provideBusingTableDAO(MigratedRepositoryModule instance,
      MasterDataDatabase database) {
    // Null is not an allowed result: checkNotNullFromProvides throws a NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBusingTableDAO(database));
  }
}
