/*
 * Creates OrderHistoryPreferenceImpl objects for Dagger, wrapping a single AppsPreferences
 * provider. The get() method reads that provider and passes the value to newInstance, which calls
 * the constructor.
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
public final class OrderHistoryPreferenceImpl_Factory implements Factory<OrderHistoryPreferenceImpl> {
  private final Provider<AppsPreferences> appsPreferencesProvider;

  public OrderHistoryPreferenceImpl_Factory(Provider<AppsPreferences> appsPreferencesProvider) {
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public OrderHistoryPreferenceImpl get() {
    // The scope metadata is empty and nothing is stored, so each call returns a new
    // OrderHistoryPreferenceImpl.
    return newInstance(appsPreferencesProvider.get());
  }

  public static OrderHistoryPreferenceImpl_Factory create(
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new OrderHistoryPreferenceImpl_Factory(appsPreferencesProvider);
  }

  // Static entry point that builds the object from an already resolved AppsPreferences value.
  public static OrderHistoryPreferenceImpl newInstance(AppsPreferences appsPreferences) {
    return new OrderHistoryPreferenceImpl(appsPreferences);
  }
}
