/*
 * Dagger factory for PaymentManagerRepositoryImpl, which needs a Context, SettingsPreferences, a
 * PaymentPreferenceRepository and a ZenmetecLog. The qualifier metadata marks the Context
 * dependency as the Hilt ApplicationContext, so a binding with that qualifier must exist. get
 * resolves all four providers in constructor order and passes them to newInstance. create and the
 * constructor only store the providers, and nothing is cached between get calls.
 */
package com.zenmetec.settings.data.repository;

import android.content.Context;

import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentManagerRepositoryImpl_Factory implements Factory<PaymentManagerRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // Resolves to the PaymentPreferenceRepository class in this package, which
  // PaymentPreferenceRepository_Factory builds from SettingsPreferences.
  private final Provider<PaymentPreferenceRepository> paymentPreferenceRepositoryProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  public PaymentManagerRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PaymentPreferenceRepository> paymentPreferenceRepositoryProvider,
      Provider<ZenmetecLog> loggerProvider) {
    this.contextProvider = contextProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.paymentPreferenceRepositoryProvider = paymentPreferenceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentManagerRepositoryImpl get() {
    // Order must match the constructor: context, preferences, payment preference repository, then
    // logger.
    return newInstance(contextProvider.get(), settingsPreferencesProvider.get(), paymentPreferenceRepositoryProvider.get(), loggerProvider.get());
  }

  public static PaymentManagerRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<PaymentPreferenceRepository> paymentPreferenceRepositoryProvider,
      Provider<ZenmetecLog> loggerProvider) {
    return new PaymentManagerRepositoryImpl_Factory(contextProvider, settingsPreferencesProvider, paymentPreferenceRepositoryProvider, loggerProvider);
  }

  public static PaymentManagerRepositoryImpl newInstance(Context context,
      SettingsPreferences settingsPreferences,
      PaymentPreferenceRepository paymentPreferenceRepository, ZenmetecLog logger) {
    return new PaymentManagerRepositoryImpl(context, settingsPreferences, paymentPreferenceRepository, logger);
  }
}
