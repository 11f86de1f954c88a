/*
 * Dagger factory that builds SettingsUtilImpl from a SettingsPreferences provider: create wraps
 * the provider, get() resolves it and hands the value to newInstance, which calls the constructor.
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
public final class SettingsUtilImpl_Factory implements Factory<SettingsUtilImpl> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public SettingsUtilImpl_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  // Each call resolves the provider again and returns a new SettingsUtilImpl; this factory caches
  // nothing.
  @Override
  public SettingsUtilImpl get() {
    return newInstance(settingsPreferencesProvider.get());
  }

  public static SettingsUtilImpl_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new SettingsUtilImpl_Factory(settingsPreferencesProvider);
  }

  // Usable directly when a SettingsPreferences is already at hand.
  public static SettingsUtilImpl newInstance(SettingsPreferences settingsPreferences) {
    return new SettingsUtilImpl(settingsPreferences);
  }
}
