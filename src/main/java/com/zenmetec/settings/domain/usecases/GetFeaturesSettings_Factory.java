/*
 * Builds GetFeaturesSettings objects for Dagger, each holding SettingsPreferences obtained from
 * the stored provider at the moment get() runs. A new GetFeaturesSettings is made per call.
 * Whether the preferences object is shared depends on the provider's binding.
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
public final class GetFeaturesSettings_Factory implements Factory<GetFeaturesSettings> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetFeaturesSettings_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetFeaturesSettings get() {
    // Resolves the provider and delegates to newInstance, so both paths build the object the same
    // way.
    return newInstance(settingsPreferencesProvider.get());
  }

  public static GetFeaturesSettings_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetFeaturesSettings_Factory(settingsPreferencesProvider);
  }

  // Usable directly with a SettingsPreferences the caller already has.
  public static GetFeaturesSettings newInstance(SettingsPreferences settingsPreferences) {
    return new GetFeaturesSettings(settingsPreferences);
  }
}
