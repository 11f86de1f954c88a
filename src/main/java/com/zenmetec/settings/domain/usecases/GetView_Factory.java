/*
 * Builds GetView objects for Dagger's Factory contract by taking a SettingsPreferences from the
 * held provider and passing it to the GetView constructor. Nothing is cached, so every get() call
 * yields a new GetView. create() and newInstance() let wiring code build the factory, or the
 * object itself, directly.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetView_Factory implements Factory<GetView> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetView_Factory(Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetView get() {
    // The provider is queried only here, at get() time, not when the factory is built.
    return newInstance(settingsPreferencesProvider.get());
  }

  public static GetView_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetView_Factory(settingsPreferencesProvider);
  }

  public static GetView newInstance(SettingsPreferences settingsPreferences) {
    return new GetView(settingsPreferences);
  }
}
