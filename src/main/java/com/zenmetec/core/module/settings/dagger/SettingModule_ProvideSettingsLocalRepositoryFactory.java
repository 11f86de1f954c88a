/*
 * Provides a SettingsLocalRepository by handing settings preferences, a PrinterUtil and a
 * DeviceEnvRepository, each resolved from its provider, to the held SettingModule. It needs the
 * same DeviceEnvRepository and SettingsPreferences types as the Firestore repository factory in
 * this package, and each factory gets them through its own providers. get resolves the three
 * providers and delegates to the static provideSettingsLocalRepository, which performs the module
 * call and the null check.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_ProvideSettingsLocalRepositoryFactory implements Factory<SettingsLocalRepository> {
  private final SettingModule module;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<PrinterUtil> printerUtilProvider;

  private final Provider<DeviceEnvRepository> deviceEnvRepositoryProvider;

  public SettingModule_ProvideSettingsLocalRepositoryFactory(SettingModule module,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    this.module = module;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.printerUtilProvider = printerUtilProvider;
    this.deviceEnvRepositoryProvider = deviceEnvRepositoryProvider;
  }

  @Override
  public SettingsLocalRepository get() {
    // Preferences are resolved first, then the printer utility, then the device environment
    // repository; a failure in one leaves the later providers unasked.
    return provideSettingsLocalRepository(module, settingsPreferencesProvider.get(), printerUtilProvider.get(), deviceEnvRepositoryProvider.get());
  }

  public static SettingModule_ProvideSettingsLocalRepositoryFactory create(SettingModule module,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    return new SettingModule_ProvideSettingsLocalRepositoryFactory(module, settingsPreferencesProvider, printerUtilProvider, deviceEnvRepositoryProvider);
  }

  /**
   * Also usable without providers; the repository returned by the module must be non-null, or
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static SettingsLocalRepository provideSettingsLocalRepository(SettingModule instance,
      SettingsPreferences settingsPreferences, PrinterUtil printerUtil,
      DeviceEnvRepository deviceEnvRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsLocalRepository(settingsPreferences, printerUtil, deviceEnvRepository));
  }
}
