/*
 * Supplies a LineHeightDAO by resolving MasterDataDatabase from the provider and passing it to the
 * module's provideLineHeightDAO, with a null result rejected. Construction through the constructor
 * or create only records the two dependencies. get() does the work each time it is called, and
 * nothing is remembered between calls.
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

/**
 * Dagger factory for the singleton LineHeightDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideLineHeightDAOFactory implements Factory<LineHeightDAO> {
  private final RepositoryMigrationModule module;

  // Read inside get() only, deferring the database lookup until a LineHeightDAO is needed.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideLineHeightDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LineHeightDAO get() {
    return provideLineHeightDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideLineHeightDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideLineHeightDAOFactory(module, databaseProvider);
  }

  public static LineHeightDAO provideLineHeightDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // Usable directly by callers already holding a database; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLineHeightDAO(database));
  }
}
