/*
 * Provides TagGroupDAO by passing the database from databaseProvider to
 * RepositoryMigrationModule.provideTagGroupDAO and rejecting a null result. The order is fixed:
 * the database is resolved first, then the module builds the DAO from it, and the result is
 * checked before get returns it.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TagGroupDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTagGroupDAOFactory implements Factory<TagGroupDAO> {
  // The module whose provideTagGroupDAO does the real work; this factory only wires in its
  // argument and checks its result.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTagGroupDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagGroupDAO get() {
    return provideTagGroupDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTagGroupDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    // Only stores its arguments; no database or DAO exists until get is called.
    return new RepositoryMigrationModule_ProvideTagGroupDAOFactory(module, databaseProvider);
  }

  public static TagGroupDAO provideTagGroupDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagGroupDAO(database));
  }
}
