/*
 * Builds AppConfigFirestoreSyncAvailibility objects for Dagger from a single
 * SettingFeaturesAvailability dependency. create() only stores the provider. get() resolves it and
 * passes the result to newInstance, which calls the constructor, so each get() call returns a new
 * object.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;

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
public final class AppConfigFirestoreSyncAvailibility_Factory implements Factory<AppConfigFirestoreSyncAvailibility> {
  // Held unresolved, so the dependency is only obtained when get() runs, once per call.
  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  public AppConfigFirestoreSyncAvailibility_Factory(
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider) {
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
  }

  @Override
  public AppConfigFirestoreSyncAvailibility get() {
    return newInstance(settingFeaturesAvailabilityProvider.get());
  }

  // Static entry point for wiring; it keeps the provider without calling it.
  public static AppConfigFirestoreSyncAvailibility_Factory create(
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider) {
    return new AppConfigFirestoreSyncAvailibility_Factory(settingFeaturesAvailabilityProvider);
  }

  public static AppConfigFirestoreSyncAvailibility newInstance(
      SettingFeaturesAvailability settingFeaturesAvailability) {
    // Bypasses providers entirely, so callers can pass a dependency they already hold.
    return new AppConfigFirestoreSyncAvailibility(settingFeaturesAvailability);
  }
}
