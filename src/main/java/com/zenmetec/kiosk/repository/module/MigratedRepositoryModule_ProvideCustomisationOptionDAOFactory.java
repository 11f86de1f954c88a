/*
 * Produces a CustomisationOptionDAO for the dependency graph by asking MigratedRepositoryModule to
 * derive it from a MasterDataDatabase. get obtains the database through its provider and forwards
 * both the module and database to the static provideCustomisationOptionDAO, which is also usable
 * without a factory instance.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO;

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
public final class MigratedRepositoryModule_ProvideCustomisationOptionDAOFactory implements Factory<CustomisationOptionDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideCustomisationOptionDAOFactory(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomisationOptionDAO get() {
    // The provider is consulted on every get, so whether the same database is returned is up to
    // that provider's scope.
    return provideCustomisationOptionDAO(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideCustomisationOptionDAOFactory create(
      MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideCustomisationOptionDAOFactory(module, databaseProvider);
  }

  public static CustomisationOptionDAO provideCustomisationOptionDAO(
      MigratedRepositoryModule instance, MasterDataDatabase database) {
    // Throws a NullPointerException if the module method returns null, so dependants never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomisationOptionDAO(database));
  }
}
