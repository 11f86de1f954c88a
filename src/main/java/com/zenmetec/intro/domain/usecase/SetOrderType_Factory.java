/*
 * Builds SetOrderType use cases from a SettingsPreferences provider. get reads the provider once
 * per call and passes the preferences to newInstance, which calls the constructor. create wires
 * the factory from that provider. No scope is recorded, so each get returns a new instance.
 */
package com.zenmetec.intro.domain.usecase;

import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetOrderType_Factory implements Factory<SetOrderType> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public SetOrderType_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public SetOrderType get() {
    return newInstance(settingsPreferencesProvider.get());
  }

  public static SetOrderType_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new SetOrderType_Factory(settingsPreferencesProvider);
  }

  public static SetOrderType newInstance(SettingsPreferences settingsPreferences) {
    return new SetOrderType(settingsPreferences);
  }
}
