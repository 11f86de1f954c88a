/*
 * Builds GetPaymentSettings objects for Dagger from SettingsPreferences and a
 * PaymentMethodRepository. The constructor and create() store both providers without calling them.
 * get() resolves preferences, then the repository, and forwards them to newInstance, producing a
 * new object each time.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.PaymentMethodRepository;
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
public final class GetPaymentSettings_Factory implements Factory<GetPaymentSettings> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // Read only inside get(), so the repository is not requested until a GetPaymentSettings is asked
  // for.
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetPaymentSettings_Factory(Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetPaymentSettings get() {
    // Makes two provider lookups per call. An exception from either propagates to the caller, and
    // no GetPaymentSettings is returned.
    return newInstance(settingsPreferencesProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static GetPaymentSettings_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetPaymentSettings_Factory(settingsPreferencesProvider, paymentMethodRepositoryProvider);
  }

  // Order is preferences then repository, matching the constructor.
  public static GetPaymentSettings newInstance(SettingsPreferences settingsPreferences,
      PaymentMethodRepository paymentMethodRepository) {
    return new GetPaymentSettings(settingsPreferences, paymentMethodRepository);
  }
}
