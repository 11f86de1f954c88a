/*
 * Hands SemanticColorDAO instances to the dependency graph. get pulls the MasterDataDatabase from
 * its provider and passes it to RepositoryMigrationModule.provideSemanticColorDao. The database is
 * only resolved when a DAO is requested, so building the factory through create does not touch it.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton SemanticColorDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideSemanticColorDaoFactory implements Factory<SemanticColorDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideSemanticColorDaoFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SemanticColorDAO get() {
    // The database is fetched before the module is called, so a failure while building the
    // database surfaces here, ahead of any DAO work.
    return provideSemanticColorDao(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideSemanticColorDaoFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideSemanticColorDaoFactory(module, databaseProvider);
  }

  public static SemanticColorDAO provideSemanticColorDao(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSemanticColorDao(database));
  }
}
