/*
 * Builds GetReceiptSettings objects for Dagger from SettingsPreferences and a PrinterUtil. Both
 * providers are kept as given and only resolved inside get(), preferences first, before
 * newInstance calls the constructor. No instance is cached, so each get() creates a new one.
 */
package com.zenmetec.settings.domain.usecases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetReceiptSettings_Factory implements Factory<GetReceiptSettings> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // Provider for the PrinterUtil helper, looked up once per get() call.
  private final Provider<PrinterUtil> printerUtilProvider;

  public GetReceiptSettings_Factory(Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PrinterUtil> printerUtilProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.printerUtilProvider = printerUtilProvider;
  }

  @Override
  public GetReceiptSettings get() {
    // If the preferences provider throws, PrinterUtil is never requested for that call.
    return newInstance(settingsPreferencesProvider.get(), printerUtilProvider.get());
  }

  public static GetReceiptSettings_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PrinterUtil> printerUtilProvider) {
    return new GetReceiptSettings_Factory(settingsPreferencesProvider, printerUtilProvider);
  }

  // Parameter order follows the constructor: preferences, then PrinterUtil.
  public static GetReceiptSettings newInstance(SettingsPreferences settingsPreferences,
      PrinterUtil printerUtil) {
    return new GetReceiptSettings(settingsPreferences, printerUtil);
  }
}
