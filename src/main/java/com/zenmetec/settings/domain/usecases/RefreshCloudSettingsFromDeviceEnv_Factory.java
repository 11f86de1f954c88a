/*
 * Produces RefreshCloudSettingsFromDeviceEnv objects for Dagger from four providers: the
 * SetDeviceAndEnvironment use case, the device/environment repository, the settings preferences
 * and the settings messages repository. get() resolves each provider and forwards the values
 * through newInstance() to the constructor, so this use case is built on top of another use case
 * from the same package. Nothing is stored between calls, and every get() builds a new object.
 * Whether the dependencies are shared rests on their own bindings.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshCloudSettingsFromDeviceEnv_Factory implements Factory<RefreshCloudSettingsFromDeviceEnv> {
  /**
   * Supplies a nested use case. Calling get() on this provider builds or fetches
   * SetDeviceAndEnvironment before the outer object is constructed.
   */
  private final Provider<SetDeviceAndEnvironment> setDeviceAndEnvironmentProvider;

  private final Provider<DeviceEnvRepository> repositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  public RefreshCloudSettingsFromDeviceEnv_Factory(
      Provider<SetDeviceAndEnvironment> setDeviceAndEnvironmentProvider,
      Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    this.setDeviceAndEnvironmentProvider = setDeviceAndEnvironmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
  }

  @Override
  public RefreshCloudSettingsFromDeviceEnv get() {
    // Argument order is positional and mirrors the constructor. Because the four types differ, a
    // mismatch fails to compile rather than swapping values.
    return newInstance(setDeviceAndEnvironmentProvider.get(), repositoryProvider.get(), settingsPreferencesProvider.get(), settingsMessagesRepositoryProvider.get());
  }

  public static RefreshCloudSettingsFromDeviceEnv_Factory create(
      Provider<SetDeviceAndEnvironment> setDeviceAndEnvironmentProvider,
      Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    return new RefreshCloudSettingsFromDeviceEnv_Factory(setDeviceAndEnvironmentProvider, repositoryProvider, settingsPreferencesProvider, settingsMessagesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static RefreshCloudSettingsFromDeviceEnv newInstance(
      SetDeviceAndEnvironment setDeviceAndEnvironment, DeviceEnvRepository repository,
      SettingsPreferences settingsPreferences,
      SettingsMessagesRepository settingsMessagesRepository) {
    return new RefreshCloudSettingsFromDeviceEnv(setDeviceAndEnvironment, repository, settingsPreferences, settingsMessagesRepository);
  }
}
