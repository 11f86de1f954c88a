/*
 * Hands out a CustomisationDAO for dependency injection, built by MigratedRepositoryModule from a
 * MasterDataDatabase. get draws the database from its provider on each request and delegates to
 * the static provideCustomisationDAO, which carries the real work.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO;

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
public final class MigratedRepositoryModule_ProvideCustomisationDAOFactory implements Factory<CustomisationDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideCustomisationDAOFactory(MigratedRepositoryModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomisationDAO get() {
    // Pulling the database through the provider here defers its resolution until the DAO is
    // actually needed.
    return provideCustomisationDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideCustomisationDAOFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideCustomisationDAOFactory(module, databaseProvider);
  }

  public static CustomisationDAO provideCustomisationDAO(MigratedRepositoryModule instance,
      MasterDataDatabase database) {
    // The module's result is checked for null, and a NullPointerException is thrown if it is null,
    // since this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomisationDAO(database));
  }
}
