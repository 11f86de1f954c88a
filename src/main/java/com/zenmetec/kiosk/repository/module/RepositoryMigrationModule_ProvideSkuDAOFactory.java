/*
 * Supplies SkuDAO to the graph by asking RepositoryMigrationModule.provideSkuDAO for it, using the
 * MasterDataDatabase from databaseProvider. create builds the factory from the module and the
 * provider, and get resolves the database and the DAO on demand. The static provideSkuDAO lets a
 * caller that already has the database skip the Provider.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton SkuDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideSkuDAOFactory implements Factory<SkuDAO> {
  private final RepositoryMigrationModule module;

  // Held as a provider rather than as a database instance, so nothing is resolved until get runs.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideSkuDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SkuDAO get() {
    return provideSkuDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideSkuDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideSkuDAOFactory(module, databaseProvider);
  }

  public static SkuDAO provideSkuDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSkuDAO(database));
  }
}
