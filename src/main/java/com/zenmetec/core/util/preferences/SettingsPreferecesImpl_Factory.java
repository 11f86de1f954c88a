/*
 * Creates SettingsPreferecesImpl objects for Dagger from two providers, one for AppsPreferences
 * and one for ApiCoreConstant. Each get() reads both providers in that order and passes the values
 * to newInstance, which calls the constructor. The static create wraps the providers, and
 * newInstance builds directly from values a caller already has.
 */
package com.zenmetec.core.util.preferences;

import com.zenmetec.core.constant.ApiCoreConstant;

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
public final class SettingsPreferecesImpl_Factory implements Factory<SettingsPreferecesImpl> {
  // Read on every get(), together with apiCoreConstantProvider.
  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public SettingsPreferecesImpl_Factory(Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public SettingsPreferecesImpl get() {
    // No value is kept between calls, so with the empty scope metadata each request builds a new
    // SettingsPreferecesImpl.
    return newInstance(appsPreferencesProvider.get(), apiCoreConstantProvider.get());
  }

  public static SettingsPreferecesImpl_Factory create(
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new SettingsPreferecesImpl_Factory(appsPreferencesProvider, apiCoreConstantProvider);
  }

  // Argument order matches the constructor: preferences first, then the constant holder.
  public static SettingsPreferecesImpl newInstance(AppsPreferences appsPreferences,
      ApiCoreConstant apiCoreConstant) {
    return new SettingsPreferecesImpl(appsPreferences, apiCoreConstant);
  }
}
