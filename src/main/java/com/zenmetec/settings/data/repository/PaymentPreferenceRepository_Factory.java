/*
 * Dagger factory for PaymentPreferenceRepository, whose only dependency is SettingsPreferences.
 * get resolves that provider and passes it to newInstance, which runs the constructor. create only
 * stores the provider, and because no scope is declared, each get builds a new repository.
 */
package com.zenmetec.settings.data.repository;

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
public final class PaymentPreferenceRepository_Factory implements Factory<PaymentPreferenceRepository> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public PaymentPreferenceRepository_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public PaymentPreferenceRepository get() {
    // SettingsPreferences is resolved on every call and is not cached here.
    return newInstance(settingsPreferencesProvider.get());
  }

  public static PaymentPreferenceRepository_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new PaymentPreferenceRepository_Factory(settingsPreferencesProvider);
  }

  public static PaymentPreferenceRepository newInstance(SettingsPreferences settingsPreferences) {
    return new PaymentPreferenceRepository(settingsPreferences);
  }
}
