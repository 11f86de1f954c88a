/*
 * Creates SettingsRedirectionImpl objects for Dagger from one AppsPreferences provider. The get()
 * method reads the provider and passes the value to newInstance, which calls the constructor.
 */
package com.zenmetec.core.util.redirection;

import com.zenmetec.core.util.preferences.AppsPreferences;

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
public final class SettingsRedirectionImpl_Factory implements Factory<SettingsRedirectionImpl> {
  // Read on each get(), never stored beyond the provider itself.
  private final Provider<AppsPreferences> appsPreferencesProvider;

  public SettingsRedirectionImpl_Factory(Provider<AppsPreferences> appsPreferencesProvider) {
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public SettingsRedirectionImpl get() {
    // The scope metadata is empty and nothing is kept, so each call builds a new
    // SettingsRedirectionImpl.
    return newInstance(appsPreferencesProvider.get());
  }

  public static SettingsRedirectionImpl_Factory create(
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new SettingsRedirectionImpl_Factory(appsPreferencesProvider);
  }

  // Builds the object from an AppsPreferences the caller already holds.
  public static SettingsRedirectionImpl newInstance(AppsPreferences appsPreferences) {
    return new SettingsRedirectionImpl(appsPreferences);
  }
}
