/*
 * Supplies ChangeOrderType instances by resolving a SettingsPreferences provider on each get call
 * and passing the value to the constructor through newInstance. Nothing is cached, so every get
 * builds a fresh use case object, and create only wraps the provider without resolving it.
 */
package com.zenmetec.home.domain.usecase;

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
public final class ChangeOrderType_Factory implements Factory<ChangeOrderType> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public ChangeOrderType_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public ChangeOrderType get() {
    // The provider is resolved here rather than in the constructor, so the settings dependency is
    // looked up per request.
    return newInstance(settingsPreferencesProvider.get());
  }

  public static ChangeOrderType_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new ChangeOrderType_Factory(settingsPreferencesProvider);
  }

  public static ChangeOrderType newInstance(SettingsPreferences settingsPreferences) {
    return new ChangeOrderType(settingsPreferences);
  }
}
