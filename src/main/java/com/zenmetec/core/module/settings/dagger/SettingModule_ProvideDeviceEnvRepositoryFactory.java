/*
 * Produces a DeviceEnvRepository by asking the held SettingModule to build one from a
 * RemoteConfigManager and a CloudSettingsService, each taken from its provider at call time. get
 * resolves both providers and delegates to the static provideDeviceEnvRepository, which adds the
 * non-null check on the module's result. No repository is stored between calls.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.remoteconfigmanager.RemoteConfigManager;
import com.zenmetec.settings.data.network.CloudSettingsService;
import com.zenmetec.settings.domain.repository.DeviceEnvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_ProvideDeviceEnvRepositoryFactory implements Factory<DeviceEnvRepository> {
  private final SettingModule module;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<CloudSettingsService> cloudSettingsServiceProvider;

  public SettingModule_ProvideDeviceEnvRepositoryFactory(SettingModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CloudSettingsService> cloudSettingsServiceProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.cloudSettingsServiceProvider = cloudSettingsServiceProvider;
  }

  @Override
  public DeviceEnvRepository get() {
    // The remote config manager is resolved before the cloud settings service; if the first
    // provider throws, the second is never asked.
    return provideDeviceEnvRepository(module, remoteConfigManagerProvider.get(), cloudSettingsServiceProvider.get());
  }

  public static SettingModule_ProvideDeviceEnvRepositoryFactory create(SettingModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CloudSettingsService> cloudSettingsServiceProvider) {
    return new SettingModule_ProvideDeviceEnvRepositoryFactory(module, remoteConfigManagerProvider, cloudSettingsServiceProvider);
  }

  /**
   * Usable with directly supplied collaborators; a null from the module's method surfaces as a
   * NullPointerException at this point.
   */
  public static DeviceEnvRepository provideDeviceEnvRepository(SettingModule instance,
      RemoteConfigManager remoteConfigManager, CloudSettingsService cloudSettingsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceEnvRepository(remoteConfigManager, cloudSettingsService));
  }
}
