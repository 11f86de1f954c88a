/*
 * Supplies GetOnlineMode objects to Dagger from two providers, one for the PIN repository and one
 * for settings preferences. get() resolves both on every call and passes them to newInstance,
 * which calls the use case constructor. No instance is kept between calls.
 */
package com.zenmetec.component.domain.usecase;

import com.zenmetec.component.domain.repository.PinRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOnlineMode_Factory implements Factory<GetOnlineMode> {
  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetOnlineMode_Factory(Provider<PinRepository> pinRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetOnlineMode get() {
    // The pin repository is resolved first and the settings second, matching the parameter order
    // of newInstance and of the GetOnlineMode constructor.
    return newInstance(pinRepositoryProvider.get(), settingsPreferencesProvider.get());
  }

  public static GetOnlineMode_Factory create(Provider<PinRepository> pinRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetOnlineMode_Factory(pinRepositoryProvider, settingsPreferencesProvider);
  }

  /**
   * Builds the use case from two dependencies that are already resolved, with no providers
   * involved.
   */
  public static GetOnlineMode newInstance(PinRepository pinRepository,
      SettingsPreferences settingsPreferences) {
    return new GetOnlineMode(pinRepository, settingsPreferences);
  }
}
