/*
 * Provides CustomerPreferences by passing AppsPreferences to
 * CustomerPreferenceModule.provideCustomerPreferences. get() resolves the provider and forwards
 * the value to the static method, which checks the module's result for null.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.home.domain.repository.CustomerPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded scope is javax.inject.Singleton, unlike the AppScope factories beside it; this class
 * still builds a new value on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CustomerPreferenceModule_ProvideCustomerPreferencesFactory implements Factory<CustomerPreferences> {
  private final CustomerPreferenceModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public CustomerPreferenceModule_ProvideCustomerPreferencesFactory(CustomerPreferenceModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public CustomerPreferences get() {
    // The preferences provider is resolved on every call, so each call hands the module the
    // provider's current value.
    return provideCustomerPreferences(module, appsPreferencesProvider.get());
  }

  public static CustomerPreferenceModule_ProvideCustomerPreferencesFactory create(
      CustomerPreferenceModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new CustomerPreferenceModule_ProvideCustomerPreferencesFactory(module, appsPreferencesProvider);
  }

  public static CustomerPreferences provideCustomerPreferences(CustomerPreferenceModule instance,
      AppsPreferences appsPreferences) {
    // Returns the module's result only when it is not null; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerPreferences(appsPreferences));
  }
}
