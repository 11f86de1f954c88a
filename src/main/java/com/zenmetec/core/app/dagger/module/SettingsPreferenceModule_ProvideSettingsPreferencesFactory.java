/*
 * Supplies SettingsPreferences to Dagger by passing AppsPreferences and an ApiCoreConstant from
 * their providers to SettingsPreferenceModule.provideSettingsPreferences. get() resolves both
 * providers and goes through the static provideSettingsPreferences, which callers that already
 * hold the two instances can also use.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked Singleton, but no instance is kept here. Each get() calls the module
 * method again, so single-instance behavior comes from the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SettingsPreferenceModule_ProvideSettingsPreferencesFactory implements Factory<SettingsPreferences> {
  private final SettingsPreferenceModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public SettingsPreferenceModule_ProvideSettingsPreferencesFactory(
      SettingsPreferenceModule module, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public SettingsPreferences get() {
    // AppsPreferences is resolved before ApiCoreConstant, matching the module method's parameter
    // order.
    return provideSettingsPreferences(module, appsPreferencesProvider.get(), apiCoreConstantProvider.get());
  }

  public static SettingsPreferenceModule_ProvideSettingsPreferencesFactory create(
      SettingsPreferenceModule module, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new SettingsPreferenceModule_ProvideSettingsPreferencesFactory(module, appsPreferencesProvider, apiCoreConstantProvider);
  }

  public static SettingsPreferences provideSettingsPreferences(SettingsPreferenceModule instance,
      AppsPreferences appsPreferences, ApiCoreConstant apiCoreConstant) {
    // A null from the module method makes checkNotNullFromProvides throw rather than hand null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPreferences(appsPreferences, apiCoreConstant));
  }
}
