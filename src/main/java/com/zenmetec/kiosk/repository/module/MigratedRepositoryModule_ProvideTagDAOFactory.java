/*
 * Supplies TagDAO to Dagger by resolving MasterDataDatabase through databaseProvider and giving it
 * to MigratedRepositoryModule.provideTagDAO. The component builds the factory through create and
 * calls get per injection; get resolves the database and delegates to the static provideTagDAO,
 * usable without a factory.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.TagDAO;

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
public final class MigratedRepositoryModule_ProvideTagDAOFactory implements Factory<TagDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideTagDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Each call repeats both the database lookup and the module call, because this factory holds no
  // TagDAO between calls.
  @Override
  public TagDAO get() {
    return provideTagDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideTagDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideTagDAOFactory(module, databaseProvider);
  }

  public static TagDAO provideTagDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // A null from provideTagDAO triggers NullPointerException here, so callers always receive a
    // TagDAO.
    return Preconditions.checkNotNullFromProvides(instance.provideTagDAO(database));
  }
}
