/*
 * Builds GetDeviceAndEnvironmet objects for Dagger from SettingsPreferences and a
 * DeviceEnvRepository. Both providers stay unresolved until get(), which fetches preferences first
 * and then the repository, and passes them to newInstance, so every call yields a new object.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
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
public final class GetDeviceAndEnvironmet_Factory implements Factory<GetDeviceAndEnvironmet> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<DeviceEnvRepository> repositoryProvider;

  public GetDeviceAndEnvironmet_Factory(Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> repositoryProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceAndEnvironmet get() {
    // If the preferences provider throws, the repository provider is not reached. Nothing is
    // cached, so a later get() tries both again.
    return newInstance(settingsPreferencesProvider.get(), repositoryProvider.get());
  }

  public static GetDeviceAndEnvironmet_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> repositoryProvider) {
    return new GetDeviceAndEnvironmet_Factory(settingsPreferencesProvider, repositoryProvider);
  }

  // Keeps the constructor's parameter order, preferences then repository, and can be called
  // without any provider.
  public static GetDeviceAndEnvironmet newInstance(SettingsPreferences settingsPreferences,
      DeviceEnvRepository repository) {
    return new GetDeviceAndEnvironmet(settingsPreferences, repository);
  }
}
