/*
 * Provides a PromotionDAO by handing the MasterDataDatabase from databaseProvider to the module's
 * providePromotionDAO and enforcing a non-null result. The constructor and create only record the
 * module and provider. get() resolves the database and calls the module on every invocation,
 * storing nothing, so reuse of one PromotionDAO is not handled here.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton PromotionDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvidePromotionDAOFactory implements Factory<PromotionDAO> {
  private final RepositoryMigrationModule module;

  // Not called until get(), so constructing the factory does not request a database.
  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvidePromotionDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PromotionDAO get() {
    return providePromotionDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvidePromotionDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvidePromotionDAOFactory(module, databaseProvider);
  }

  public static PromotionDAO providePromotionDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // A null from providePromotionDAO makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDAO(database));
  }
}
