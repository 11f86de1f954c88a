/*
 * Delivers a DynamicAssetDAO built by the module's provideDynamicAssetDAO from the
 * MasterDataDatabase that databaseProvider returns when get() is called. Construction only records
 * the module and provider. get() then resolves the database and delegates to the static
 * provideDynamicAssetDAO, which enforces the non-null rule. No DAO is cached, so every call goes
 * back to the module.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton DynamicAssetDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideDynamicAssetDAOFactory implements Factory<DynamicAssetDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideDynamicAssetDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DynamicAssetDAO get() {
    // Resolving the database here, rather than in the constructor, defers it until a DAO is
    // actually requested.
    return provideDynamicAssetDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideDynamicAssetDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideDynamicAssetDAOFactory(module, databaseProvider);
  }

  public static DynamicAssetDAO provideDynamicAssetDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null DAO from the module ends in a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicAssetDAO(database));
  }
}
