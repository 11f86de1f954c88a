/*
 * Builds AppConfigFirestoreSyncValidation objects for Dagger from a SettingsPreferences and a
 * SettingFeaturesAvailability dependency. The constructor and create() only keep the two
 * providers. Each get() resolves both and hands them to newInstance, which yields a new instance
 * per call.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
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
public final class AppConfigFirestoreSyncValidation_Factory implements Factory<AppConfigFirestoreSyncValidation> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  public AppConfigFirestoreSyncValidation_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
  }

  @Override
  public AppConfigFirestoreSyncValidation get() {
    // Providers are resolved left to right, preferences first. If the first get() throws, the
    // second provider is never asked and no object is built.
    return newInstance(settingsPreferencesProvider.get(), settingFeaturesAvailabilityProvider.get());
  }

  public static AppConfigFirestoreSyncValidation_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider) {
    return new AppConfigFirestoreSyncValidation_Factory(settingsPreferencesProvider, settingFeaturesAvailabilityProvider);
  }

  // Takes the two dependencies already resolved, preferences then feature availability, in the
  // order the target constructor expects.
  public static AppConfigFirestoreSyncValidation newInstance(
      SettingsPreferences settingsPreferences,
      SettingFeaturesAvailability settingsFeaturesAvailability) {
    return new AppConfigFirestoreSyncValidation(settingsPreferences, settingsFeaturesAvailability);
  }
}
