/*
 * Supplies GetHomeSetup objects to Dagger from a SettingsPreferences provider. get() resolves the
 * provider on each call, and newInstance builds the use case from preferences the caller already
 * has.
 */
package com.zenmetec.component.domain.usecase;

import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeSetup_Factory implements Factory<GetHomeSetup> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetHomeSetup_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetHomeSetup get() {
    // Each call builds a new GetHomeSetup. Whether the preferences object is shared depends on the
    // provider.
    return newInstance(settingsPreferencesProvider.get());
  }

  public static GetHomeSetup_Factory create(Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetHomeSetup_Factory(settingsPreferencesProvider);
  }

  public static GetHomeSetup newInstance(SettingsPreferences settingsPreferences) {
    return new GetHomeSetup(settingsPreferences);
  }
}
