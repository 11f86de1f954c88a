/*
 * Builds an AppTranslationDAO for the injection graph from a MasterDataDatabase, delegating the
 * construction to MigratedRepositoryModule. get looks up the database from its provider and calls
 * the static provideAppTranslationDAO, which also serves callers that already hold a module and
 * database.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.AppTranslationDAO;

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
public final class MigratedRepositoryModule_ProvideAppTranslationDAOFactory implements Factory<AppTranslationDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideAppTranslationDAOFactory(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppTranslationDAO get() {
    // Each call asks the provider for the database, so this factory keeps no reference to the
    // database itself.
    return provideAppTranslationDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideAppTranslationDAOFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideAppTranslationDAOFactory(module, databaseProvider);
  }

  public static AppTranslationDAO provideAppTranslationDAO(MigratedRepositoryModule instance,
      MasterDataDatabase database) {
    // A null returned by the module's provide method becomes a NullPointerException here, rather
    // than a null injected into a dependant.
    return Preconditions.checkNotNullFromProvides(instance.provideAppTranslationDAO(database));
  }
}
