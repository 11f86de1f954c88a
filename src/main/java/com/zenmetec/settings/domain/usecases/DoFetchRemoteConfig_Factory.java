/*
 * Builds DoFetchRemoteConfig objects for Dagger, each wired to a DeviceEnvRepository. The factory
 * keeps only a provider, so the repository is looked up on every get() and nothing is cached here.
 * Any sharing of the repository depends on how that provider is bound.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.DeviceEnvRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DoFetchRemoteConfig_Factory implements Factory<DoFetchRemoteConfig> {
  private final Provider<DeviceEnvRepository> deviceEnvRepositoryProvider;

  public DoFetchRemoteConfig_Factory(Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    this.deviceEnvRepositoryProvider = deviceEnvRepositoryProvider;
  }

  @Override
  public DoFetchRemoteConfig get() {
    // Performs one provider lookup, then one constructor call through newInstance. An exception
    // from the provider escapes, and no object is created.
    return newInstance(deviceEnvRepositoryProvider.get());
  }

  public static DoFetchRemoteConfig_Factory create(
      Provider<DeviceEnvRepository> deviceEnvRepositoryProvider) {
    return new DoFetchRemoteConfig_Factory(deviceEnvRepositoryProvider);
  }

  public static DoFetchRemoteConfig newInstance(DeviceEnvRepository deviceEnvRepository) {
    return new DoFetchRemoteConfig(deviceEnvRepository);
  }
}
