/*
 * Supplies DishDAO to Dagger by handing the MasterDataDatabase from the injected provider to
 * MigratedRepositoryModule.provideDishDAO. The component builds one factory through create and
 * then calls get for each request, which resolves the database first and routes through the static
 * provideDishDAO.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigratedRepositoryModule_ProvideDishDAOFactory implements Factory<DishDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideDishDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Nothing is cached here, so every call reaches the module method again, and a single shared DAO
  // has to come from whatever wraps this factory.
  @Override
  public DishDAO get() {
    return provideDishDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideDishDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideDishDAOFactory(module, databaseProvider);
  }

  public static DishDAO provideDishDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // Throws NullPointerException when the module method returns null, so a null DAO never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDishDAO(database));
  }
}
