/*
 * Builds GetPromoCRM objects for Dagger around one SettingsPreferences dependency. It is looked up
 * from the stored provider in get() and handed to newInstance, so each call gives a new
 * GetPromoCRM.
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
public final class GetPromoCRM_Factory implements Factory<GetPromoCRM> {
  // Only field; it is final, so one factory always draws from the same provider.
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetPromoCRM_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetPromoCRM get() {
    return newInstance(settingsPreferencesProvider.get());
  }

  public static GetPromoCRM_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetPromoCRM_Factory(settingsPreferencesProvider);
  }

  // Direct construction without the provider, also used by get().
  public static GetPromoCRM newInstance(SettingsPreferences settingsPreferences) {
    return new GetPromoCRM(settingsPreferences);
  }
}
