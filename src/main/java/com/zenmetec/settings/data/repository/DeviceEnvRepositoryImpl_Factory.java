/*
 * Dagger factory for DeviceEnvRepositoryImpl. The constructor and create only keep the
 * RemoteConfigManager and CloudSettingsService providers. get resolves both in that order and
 * hands them to newInstance, which runs the repository constructor. No scope is declared and
 * nothing is cached, so every get call returns a new repository built from whatever the providers
 * return at that moment.
 */
package com.zenmetec.settings.data.repository;

import com.zenmetec.remoteconfigmanager.RemoteConfigManager;
import com.zenmetec.settings.data.network.CloudSettingsService;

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
public final class DeviceEnvRepositoryImpl_Factory implements Factory<DeviceEnvRepositoryImpl> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<CloudSettingsService> cloudSettingsServiceProvider;

  public DeviceEnvRepositoryImpl_Factory(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CloudSettingsService> cloudSettingsServiceProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.cloudSettingsServiceProvider = cloudSettingsServiceProvider;
  }

  @Override
  public DeviceEnvRepositoryImpl get() {
    // Argument order follows the DeviceEnvRepositoryImpl constructor: the config manager first,
    // then the service.
    return newInstance(remoteConfigManagerProvider.get(), cloudSettingsServiceProvider.get());
  }

  public static DeviceEnvRepositoryImpl_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CloudSettingsService> cloudSettingsServiceProvider) {
    return new DeviceEnvRepositoryImpl_Factory(remoteConfigManagerProvider, cloudSettingsServiceProvider);
  }

  public static DeviceEnvRepositoryImpl newInstance(RemoteConfigManager remoteConfigManager,
      CloudSettingsService cloudSettingsService) {
    return new DeviceEnvRepositoryImpl(remoteConfigManager, cloudSettingsService);
  }
}
