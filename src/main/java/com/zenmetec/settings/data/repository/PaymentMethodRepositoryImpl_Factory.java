/*
 * Dagger factory for PaymentMethodRepositoryImpl. get reads SettingsPreferences and the
 * MasterDataDatabase from their providers and passes them, in that order, to newInstance, which
 * calls the constructor. create and the constructor only store the providers, so the database is
 * not requested until get runs. Each get call returns a new repository.
 */
package com.zenmetec.settings.data.repository;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRepositoryImpl_Factory implements Factory<PaymentMethodRepositoryImpl> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // Supplies the MasterDataDatabase imported from the kiosk repository package; it is resolved
  // again on each get, since this class keeps no instance.
  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  public PaymentMethodRepositoryImpl_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
  }

  @Override
  public PaymentMethodRepositoryImpl get() {
    return newInstance(settingsPreferencesProvider.get(), masterDataDatabaseProvider.get());
  }

  public static PaymentMethodRepositoryImpl_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    return new PaymentMethodRepositoryImpl_Factory(settingsPreferencesProvider, masterDataDatabaseProvider);
  }

  public static PaymentMethodRepositoryImpl newInstance(SettingsPreferences settingsPreferences,
      MasterDataDatabase masterDataDatabase) {
    return new PaymentMethodRepositoryImpl(settingsPreferences, masterDataDatabase);
  }
}
