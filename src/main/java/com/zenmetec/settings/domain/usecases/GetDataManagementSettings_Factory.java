/*
 * Builds GetDataManagementSettings objects for Dagger around a SettingsPreferences dependency. The
 * provider is stored at construction and only read in get(), which passes the resolved preferences
 * to newInstance and returns a new object per call.
 */
package com.zenmetec.settings.domain.usecases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetDataManagementSettings_Factory implements Factory<GetDataManagementSettings> {
  // Final and set once. The factory has no other state, so get() can be called repeatedly.
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetDataManagementSettings_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetDataManagementSettings get() {
    return newInstance(settingsPreferencesProvider.get());
  }

  public static GetDataManagementSettings_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetDataManagementSettings_Factory(settingsPreferencesProvider);
  }

  // Static constructor shortcut used by get(). Callers outside injection can pass preferences
  // directly.
  public static GetDataManagementSettings newInstance(
      SettingsPreferences settingsPreferences) {
    return new GetDataManagementSettings(settingsPreferences);
  }
}
