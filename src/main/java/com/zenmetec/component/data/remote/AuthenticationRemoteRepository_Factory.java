/*
 * Supplies AuthenticationRemoteRepository objects to Dagger from four Providers stored at
 * construction. Each get() call asks every provider for a value, in constructor-parameter order,
 * and hands the values to newInstance, which calls the repository constructor. The factory keeps
 * no built repository, so whether two repositories share a dependency depends only on what the
 * providers return. Calling create is the same as calling the public constructor.
 */
package com.zenmetec.component.data.remote;

import com.zenmetec.component.data.remote.source.AuthenticationRemoteDataSource;
import com.zenmetec.component.data.remote.source.DishRemoteDataSource;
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
public final class AuthenticationRemoteRepository_Factory implements Factory<AuthenticationRemoteRepository> {
  /**
   * The four provider fields are set once in the constructor and read again on every get() call.
   */
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<DishRemoteDataSource> dishRemoteDataSourceProvider;

  private final Provider<AuthenticationRemoteDataSource> authenticationRemoteDataSourceProvider;

  private final Provider<DeviceEnvRepository> deviceEnvRepositoryProvider;

  public AuthenticationRemoteRepository_Factory(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DishRemoteDataSource> dishRemoteDataSourceProvider,
      Provider<AuthenticationRemoteDataSource> authenticationRemoteDataSourceProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.dishRemoteDataSourceProvider = dishRemoteDataSourceProvider;
    this.authenticationRemoteDataSourceProvider = authenticationRemoteDataSourceProvider;
    this.deviceEnvRepositoryProvider = deviceEnvRepositoryProvider;
  }

  @Override
  public AuthenticationRemoteRepository get() {
    // Runs all four providers again and builds a fresh repository on each call. Arguments go in
    // the order settings, dish source, authentication source, device environment, matching
    // newInstance.
    return newInstance(settingsPreferencesProvider.get(), dishRemoteDataSourceProvider.get(), authenticationRemoteDataSourceProvider.get(), deviceEnvRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor. The providers are stored but not called, so nothing is
   * resolved until get() runs.
   */
  public static AuthenticationRemoteRepository_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DishRemoteDataSource> dishRemoteDataSourceProvider,
      Provider<AuthenticationRemoteDataSource> authenticationRemoteDataSourceProvider,
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    return new AuthenticationRemoteRepository_Factory(settingsPreferencesProvider, dishRemoteDataSourceProvider, authenticationRemoteDataSourceProvider, deviceEnvRepositoryProvider);
  }

  /**
   * Builds the repository from values already resolved, with no Provider involved. Every get()
   * call also ends up here.
   */
  public static AuthenticationRemoteRepository newInstance(SettingsPreferences settingsPreferences,
      DishRemoteDataSource dishRemoteDataSource,
      AuthenticationRemoteDataSource authenticationRemoteDataSource,
      DeviceEnvRepository deviceEnvRepository) {
    return new AuthenticationRemoteRepository(settingsPreferences, dishRemoteDataSource, authenticationRemoteDataSource, deviceEnvRepository);
  }
}
