/*
 * Supplies SemanticColorDAO to Dagger by fetching MasterDataDatabase from databaseProvider and
 * passing it to MigratedRepositoryModule.provideSemanticColorDao. create stores the module and
 * provider once; get then resolves the database and calls the static provideSemanticColorDao,
 * which performs the module call and rejects a null result.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigratedRepositoryModule_ProvideSemanticColorDaoFactory implements Factory<SemanticColorDAO> {
  private final MigratedRepositoryModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public MigratedRepositoryModule_ProvideSemanticColorDaoFactory(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // No SemanticColorDAO is stored on this factory, so every call repeats the provider lookup and
  // the module call.
  @Override
  public SemanticColorDAO get() {
    return provideSemanticColorDao(module, databaseProvider.get());
  }

  public static MigratedRepositoryModule_ProvideSemanticColorDaoFactory create(MigratedRepositoryModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new MigratedRepositoryModule_ProvideSemanticColorDaoFactory(module, databaseProvider);
  }

  public static SemanticColorDAO provideSemanticColorDao(MigratedRepositoryModule instance, MasterDataDatabase database) {
    // Throws NullPointerException if the module method returns null, keeping a null DAO away from
    // every injection site that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideSemanticColorDao(database));
  }
}
