/*
 * Dagger factory that builds SettingsLocalRepositoryImpl from three providers: settings
 * preferences, a PrinterUtil and the device-environment repository. get() resolves the three
 * providers in that order and passes the values to newInstance, which calls the constructor;
 * create and newInstance are static shortcuts for wiring with providers or with ready values. No
 * instance is kept, so each get() builds a new repository.
 */
package com.zenmetec.settings.data.repository;

import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.settings.domain.util.PrinterUtil;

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
    "rawtypes"
})
public final class SettingsLocalRepositoryImpl_Factory implements Factory<SettingsLocalRepositoryImpl> {
  // Providers are resolved only inside get(), once per call, never when the factory is built.
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<PrinterUtil> printerUtilProvider;

  private final Provider<DeviceEnvRepository> deviceEnvRepositoryProvider;

  public SettingsLocalRepositoryImpl_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.printerUtilProvider = printerUtilProvider;
    this.deviceEnvRepositoryProvider = deviceEnvRepositoryProvider;
  }

  @Override
  public SettingsLocalRepositoryImpl get() {
    return newInstance(settingsPreferencesProvider.get(), printerUtilProvider.get(), deviceEnvRepositoryProvider.get());
  }

  public static SettingsLocalRepositoryImpl_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    return new SettingsLocalRepositoryImpl_Factory(settingsPreferencesProvider, printerUtilProvider, deviceEnvRepositoryProvider);
  }

  // Parameter order matches the repository constructor; get() relies on it when passing the
  // resolved values.
  public static SettingsLocalRepositoryImpl newInstance(
      SettingsPreferences settingsPreferences, PrinterUtil printerUtil,
      DeviceEnvRepository deviceEnvRepository) {
    return new SettingsLocalRepositoryImpl(settingsPreferences, printerUtil, deviceEnvRepository);
  }
}
