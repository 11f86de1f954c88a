/*
 * Builds HomeRemoteRepository instances for a Dagger graph by constructor injection, taking a
 * PersonalizationRemoteDataSource, SettingsPreferences and DeviceEnvRepository from their
 * providers. Unlike the module-backed factories, it calls the constructor directly and does no
 * null check on the result. The empty ScopeMetadata marks the binding as unscoped, and each get()
 * call creates a new repository.
 */
package com.zenmetec.home.data.remote;

import com.zenmetec.home.data.remote.source.PersonalizationRemoteDataSource;
import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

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
public final class HomeRemoteRepository_Factory implements Factory<HomeRemoteRepository> {
  private final Provider<PersonalizationRemoteDataSource> personalizationRemoteDataSourceProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<DeviceEnvRepository> deviceEnvRepositoryProvider;

  public HomeRemoteRepository_Factory(
      Provider<PersonalizationRemoteDataSource> personalizationRemoteDataSourceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    this.personalizationRemoteDataSourceProvider = personalizationRemoteDataSourceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.deviceEnvRepositoryProvider = deviceEnvRepositoryProvider;
  }

  @Override
  public HomeRemoteRepository get() {
    // The providers are read in constructor-argument order on each call; each provider's own scope
    // decides whether it returns a new or shared dependency.
    return newInstance(personalizationRemoteDataSourceProvider.get(), settingsPreferencesProvider.get(), deviceEnvRepositoryProvider.get());
  }

  public static HomeRemoteRepository_Factory create(
      Provider<PersonalizationRemoteDataSource> personalizationRemoteDataSourceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    return new HomeRemoteRepository_Factory(personalizationRemoteDataSourceProvider, settingsPreferencesProvider, deviceEnvRepositoryProvider);
  }

  // Takes resolved dependencies rather than providers, so a caller that already holds them can
  // build a repository without wrapping them in providers.
  public static HomeRemoteRepository newInstance(
      PersonalizationRemoteDataSource personalizationRemoteDataSource,
      SettingsPreferences settingsPreferences, DeviceEnvRepository deviceEnvRepository) {
    return new HomeRemoteRepository(personalizationRemoteDataSource, settingsPreferences, deviceEnvRepository);
  }
}
