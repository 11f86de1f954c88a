/*
 * Provides TypefaceDAO from the master data database through
 * RepositoryMigrationModule.provideTypefaceDAO. The factory is cheap to build, since create only
 * stores the module and a MasterDataDatabase provider. All the work happens in get: it resolves
 * the database, calls the module and rejects a null DAO.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton TypefaceDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvideTypefaceDAOFactory implements Factory<TypefaceDAO> {
  // Must not be null by the time get runs, since its provideTypefaceDAO is called unconditionally.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvideTypefaceDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TypefaceDAO get() {
    // Goes through the static provideTypefaceDAO, so the null check applies on this path as well
    // as on direct static calls.
    return provideTypefaceDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvideTypefaceDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvideTypefaceDAOFactory(module, databaseProvider);
  }

  public static TypefaceDAO provideTypefaceDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceDAO(database));
  }
}
