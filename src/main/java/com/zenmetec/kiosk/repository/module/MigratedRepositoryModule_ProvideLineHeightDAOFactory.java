/*
 * Supplies LineHeightDAO to Dagger by taking MasterDataDatabase from databaseProvider and handing
 * it to MigratedRepositoryModule.provideLineHeightDAO. The component calls create once, then get
 * for each injection; get fetches the database before any module code runs and relies on the
 * static provideLineHeightDAO for the call and its null check.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO;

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
public final class MigratedRepositoryModule_ProvideLineHeightDAOFactory implements Factory<LineHeightDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideLineHeightDAOFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // No DAO is cached here, so holding a single LineHeightDAO depends on whatever wraps this
  // factory for its Singleton scope.
  @Override
  public LineHeightDAO get() {
    return provideLineHeightDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideLineHeightDAOFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideLineHeightDAOFactory(module, databaseProvider);
  }

  public static LineHeightDAO provideLineHeightDAO(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // Throws NullPointerException if the module method returns null, so a LineHeightDAO handed out
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLineHeightDAO(database));
  }
}
