/*
 * Builds GetSetup objects for Dagger from three dependencies: SettingsPreferences, a
 * PaymentMethodRepository and a PrinterUtil. Every path ends in newInstance, which calls the
 * GetSetup constructor. get() first resolves all three providers in field order, while create()
 * only wraps them in a new factory without resolving anything. Nothing is cached, so each get()
 * call returns a new GetSetup.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.PaymentMethodRepository;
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
public final class GetSetup_Factory implements Factory<GetSetup> {
  // First of three final provider fields; none of them changes after construction.
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<PrinterUtil> printerUtilProvider;

  public GetSetup_Factory(Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PrinterUtil> printerUtilProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.printerUtilProvider = printerUtilProvider;
  }

  @Override
  public GetSetup get() {
    // Lookups run preferences, repository, PrinterUtil. A failure midway leaves the earlier
    // providers already called but returns no object.
    return newInstance(settingsPreferencesProvider.get(), paymentMethodRepositoryProvider.get(), printerUtilProvider.get());
  }

  public static GetSetup_Factory create(Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PrinterUtil> printerUtilProvider) {
    return new GetSetup_Factory(settingsPreferencesProvider, paymentMethodRepositoryProvider, printerUtilProvider);
  }

  // The three arguments must be passed in constructor order: preferences, repository, PrinterUtil.
  public static GetSetup newInstance(SettingsPreferences settingsPreferences,
      PaymentMethodRepository paymentMethodRepository, PrinterUtil printerUtil) {
    return new GetSetup(settingsPreferences, paymentMethodRepository, printerUtil);
  }
}
