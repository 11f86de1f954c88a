/*
 * Builds a DeviceEnvironmentViewModel from six settings use cases. These cover reading and writing
 * device and environment settings, messages, remote-config fetching, syncing settings from
 * Firestore, and refreshing cloud settings. get() resolves every stored provider in declaration
 * order and passes the results to newInstance, which invokes the constructor. create offers the
 * constructor statically, and newInstance accepts pre-resolved dependencies.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment;

import com.zenmetec.settings.domain.usecases.DoFetchRemoteConfig;
import com.zenmetec.settings.domain.usecases.GetDeviceAndEnvironmet;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.RefreshCloudSettingsFromDeviceEnv;
import com.zenmetec.settings.domain.usecases.SetDeviceAndEnvironment;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceEnvironmentViewModel_Factory implements Factory<DeviceEnvironmentViewModel> {
  private final Provider<GetDeviceAndEnvironmet> getDeviceAndEnvironmetProvider;

  private final Provider<SetDeviceAndEnvironment> setDeviceAndEnvironmentProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  /**
   * The field drops the Do prefix of its type DoFetchRemoteConfig, while newInstance's parameter
   * keeps it. Both refer to the same dependency and sit fourth in argument order.
   */
  private final Provider<DoFetchRemoteConfig> fetchRemoteConfigProvider;

  private final Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider;

  private final Provider<RefreshCloudSettingsFromDeviceEnv> refreshCloudSettingsFromDeviceEnvProvider;

  public DeviceEnvironmentViewModel_Factory(
      Provider<GetDeviceAndEnvironmet> getDeviceAndEnvironmetProvider,
      Provider<SetDeviceAndEnvironment> setDeviceAndEnvironmentProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider,
      Provider<DoFetchRemoteConfig> fetchRemoteConfigProvider,
      Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider,
      Provider<RefreshCloudSettingsFromDeviceEnv> refreshCloudSettingsFromDeviceEnvProvider) {
    this.getDeviceAndEnvironmetProvider = getDeviceAndEnvironmetProvider;
    this.setDeviceAndEnvironmentProvider = setDeviceAndEnvironmentProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
    this.fetchRemoteConfigProvider = fetchRemoteConfigProvider;
    this.syncSettingsFromFirestoreProvider = syncSettingsFromFirestoreProvider;
    this.refreshCloudSettingsFromDeviceEnvProvider = refreshCloudSettingsFromDeviceEnvProvider;
  }

  @Override
  public DeviceEnvironmentViewModel get() {
    // All six providers are asked again on every call, so any reuse of instances is decided by the
    // providers. Reordering these arguments without changing the constructor would pass use cases
    // into the wrong parameters, and the compiler would only catch it where the types differ.
    return newInstance(getDeviceAndEnvironmetProvider.get(), setDeviceAndEnvironmentProvider.get(), getSettingsMessagesProvider.get(), fetchRemoteConfigProvider.get(), syncSettingsFromFirestoreProvider.get(), refreshCloudSettingsFromDeviceEnvProvider.get());
  }

  /**
   * Same as the constructor. No provider is checked, so a null one fails only when get() runs.
   */
  public static DeviceEnvironmentViewModel_Factory create(
      Provider<GetDeviceAndEnvironmet> getDeviceAndEnvironmetProvider,
      Provider<SetDeviceAndEnvironment> setDeviceAndEnvironmentProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider,
      Provider<DoFetchRemoteConfig> fetchRemoteConfigProvider,
      Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider,
      Provider<RefreshCloudSettingsFromDeviceEnv> refreshCloudSettingsFromDeviceEnvProvider) {
    return new DeviceEnvironmentViewModel_Factory(getDeviceAndEnvironmetProvider, setDeviceAndEnvironmentProvider, getSettingsMessagesProvider, fetchRemoteConfigProvider, syncSettingsFromFirestoreProvider, refreshCloudSettingsFromDeviceEnvProvider);
  }

  /**
   * Passes the six dependencies straight to the constructor in the order received, without null
   * checks.
   */
  public static DeviceEnvironmentViewModel newInstance(
      GetDeviceAndEnvironmet getDeviceAndEnvironmet,
      SetDeviceAndEnvironment setDeviceAndEnvironment, GetSettingsMessages getSettingsMessages,
      DoFetchRemoteConfig doFetchRemoteConfig, SyncSettingsFromFirestore syncSettingsFromFirestore,
      RefreshCloudSettingsFromDeviceEnv refreshCloudSettingsFromDeviceEnv) {
    return new DeviceEnvironmentViewModel(getDeviceAndEnvironmet, setDeviceAndEnvironment, getSettingsMessages, doFetchRemoteConfig, syncSettingsFromFirestore, refreshCloudSettingsFromDeviceEnv);
  }
}
