/*
 * Turns the MasterDataDatabase binding into TagDAO instances. Each get resolves the database,
 * hands it to RepositoryMigrationModule.provideTagDAO and checks the returned DAO for null.
 * Nothing is cached in this class: the Singleton scope recorded in ScopeMetadata is not applied
 * here, so every get asks the module again.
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

/**
 * Dagger factory for the singleton TagDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTagDAOFactory implements Factory<TagDAO> {
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTagDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagDAO get() {
    return provideTagDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTagDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTagDAOFactory(module, databaseProvider);
  }

  public static TagDAO provideTagDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // The static form takes the module explicitly, so a caller holding both the module and the
    // database can get the checked DAO without building a factory. A null DAO raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagDAO(database));
  }
}
