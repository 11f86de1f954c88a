/*
 * Creates CustomerPreferencesImpl objects for Dagger from one AppsPreferences provider. The get()
 * method reads the provider and hands the value to newInstance, which calls the constructor.
 */
package com.zenmetec.core.util.preferences;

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
public final class CustomerPreferencesImpl_Factory implements Factory<CustomerPreferencesImpl> {
  // Read on every get(), never cached here.
  private final Provider<AppsPreferences> appsPreferencesProvider;

  public CustomerPreferencesImpl_Factory(Provider<AppsPreferences> appsPreferencesProvider) {
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public CustomerPreferencesImpl get() {
    // Builds a new CustomerPreferencesImpl on each call, since nothing is cached and the scope
    // metadata is empty.
    return newInstance(appsPreferencesProvider.get());
  }

  public static CustomerPreferencesImpl_Factory create(
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new CustomerPreferencesImpl_Factory(appsPreferencesProvider);
  }

  // Lets a caller build the object from an AppsPreferences it already holds, without a provider.
  public static CustomerPreferencesImpl newInstance(AppsPreferences appsPreferences) {
    return new CustomerPreferencesImpl(appsPreferences);
  }
}
