/*
 * Builds GetCountry use cases from a CountryRepository and SettingsPreferences, each obtained from
 * a Provider. get takes one value from each provider in constructor order and passes them to
 * newInstance. create wires the factory from the two providers. No scope is recorded, so every get
 * returns a new GetCountry.
 */
package com.zenmetec.intro.domain.usecase;

import com.zenmetec.intro.domain.repository.CountryRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCountry_Factory implements Factory<GetCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetCountry_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetCountry get() {
    // Both providers are read on every call: the repository first, the preferences second.
    return newInstance(countryRepositoryProvider.get(), settingsPreferencesProvider.get());
  }

  public static GetCountry_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetCountry_Factory(countryRepositoryProvider, settingsPreferencesProvider);
  }

  public static GetCountry newInstance(CountryRepository countryRepository,
      SettingsPreferences settingsPreferences) {
    // Argument order matches the GetCountry constructor.
    return new GetCountry(countryRepository, settingsPreferences);
  }
}
