/*
 * Returns a PaymentMethodDAO by resolving MasterDataDatabase through databaseProvider and passing
 * it to the module's providePaymentMethodDAO, rejecting null. Both dependencies are fixed at
 * construction and used unchanged by every get() call. Each call asks the module again, since no
 * DAO is kept here, so keeping one shared instance is left to whatever wraps this factory.
 */
package com.zenmetec.kiosk.repository.module;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the singleton PaymentMethodDAO taken from the master data database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryMigrationModule_ProvidePaymentMethodDAOFactory implements Factory<PaymentMethodDAO> {
  // Owner of providePaymentMethodDAO; this class adds only the null check.
  private final RepositoryMigrationModule module;

  private final Provider<MasterDataDatabase> databaseProvider;

  public RepositoryMigrationModule_ProvidePaymentMethodDAOFactory(RepositoryMigrationModule module,
      Provider<MasterDataDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentMethodDAO get() {
    // The database lookup is done per call, at request time.
    return providePaymentMethodDAO(module, databaseProvider.get());
  }

  public static RepositoryMigrationModule_ProvidePaymentMethodDAOFactory create(
      RepositoryMigrationModule module, Provider<MasterDataDatabase> databaseProvider) {
    return new RepositoryMigrationModule_ProvidePaymentMethodDAOFactory(module, databaseProvider);
  }

  public static PaymentMethodDAO providePaymentMethodDAO(RepositoryMigrationModule instance,
      MasterDataDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodDAO(database));
  }
}
