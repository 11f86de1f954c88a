/*
 * Wires AppConfigFirestoreSyncValidation by giving
 * AppModule.provideAppConfigFirestoreSyncValidation a SettingsPreferences and a
 * SettingFeaturesAvailability. Both inputs arrive as providers and are resolved only when get()
 * runs, preferences first. The static helper then forwards them to the module and refuses a null
 * result. The factory stores only the module and the two providers, so each get() builds through
 * the module again.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideAppConfigFirestoreSyncValidationFactory implements Factory<AppConfigFirestoreSyncValidation> {
  private final AppModule module;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  public AppModule_ProvideAppConfigFirestoreSyncValidationFactory(AppModule module,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider) {
    this.module = module;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
  }

  @Override
  public AppConfigFirestoreSyncValidation get() {
    // SettingsPreferences is resolved before SettingFeaturesAvailability. An exception from the
    // first skips the second and the module call.
    return provideAppConfigFirestoreSyncValidation(module, settingsPreferencesProvider.get(), settingFeaturesAvailabilityProvider.get());
  }

  public static AppModule_ProvideAppConfigFirestoreSyncValidationFactory create(AppModule module,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider) {
    // Same argument order as the constructor; no provider is called here.
    return new AppModule_ProvideAppConfigFirestoreSyncValidationFactory(module, settingsPreferencesProvider, settingFeaturesAvailabilityProvider);
  }

  public static AppConfigFirestoreSyncValidation provideAppConfigFirestoreSyncValidation(
      AppModule instance, SettingsPreferences settingsPreferences,
      SettingFeaturesAvailability settingFeaturesAvailability) {
    // This can be used without a factory when both settings objects are already at hand. A null
    // return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigFirestoreSyncValidation(settingsPreferences, settingFeaturesAvailability));
  }
}
