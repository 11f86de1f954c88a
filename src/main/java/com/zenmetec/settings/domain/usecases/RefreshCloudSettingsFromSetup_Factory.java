/*
 * Produces RefreshCloudSettingsFromSetup objects for Dagger from four providers: the SetSetup use
 * case, the device/environment repository, the settings preferences and the settings messages
 * repository. get() resolves them and passes the values through newInstance() to the constructor,
 * so this use case wraps another use case from the same package. No instance is kept, and every
 * get() call builds a new one. Whether dependencies are shared across objects is left to their own
 * bindings.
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
public final class RefreshCloudSettingsFromSetup_Factory implements Factory<RefreshCloudSettingsFromSetup> {
  /**
   * Supplies the nested SetSetup use case. It is resolved before the outer object exists, on every
   * get() call.
   */
  private final Provider<SetSetup> setSetupProvider;

  private final Provider<DeviceEnvRepository> repositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  public RefreshCloudSettingsFromSetup_Factory(Provider<SetSetup> setSetupProvider,
      Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    this.setSetupProvider = setSetupProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
  }

  @Override
  public RefreshCloudSettingsFromSetup get() {
    // The values are positional and follow the constructor's order. The four distinct types make
    // any reordering a compile error rather than a silent swap.
    return newInstance(setSetupProvider.get(), repositoryProvider.get(), settingsPreferencesProvider.get(), settingsMessagesRepositoryProvider.get());
  }

  public static RefreshCloudSettingsFromSetup_Factory create(
      Provider<SetSetup> setSetupProvider, Provider<DeviceEnvRepository> repositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    return new RefreshCloudSettingsFromSetup_Factory(setSetupProvider, repositoryProvider, settingsPreferencesProvider, settingsMessagesRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, bypassing providers.
   */
  public static RefreshCloudSettingsFromSetup newInstance(SetSetup setSetup,
      DeviceEnvRepository repository, SettingsPreferences settingsPreferences,
      SettingsMessagesRepository settingsMessagesRepository) {
    return new RefreshCloudSettingsFromSetup(setSetup, repository, settingsPreferences, settingsMessagesRepository);
  }
}
