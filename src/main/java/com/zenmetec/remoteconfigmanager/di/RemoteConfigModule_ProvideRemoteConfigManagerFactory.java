/*
 * Builds the RemoteConfigManager binding by taking a FirebaseRemoteConfig from its provider and
 * handing it to RemoteConfigModule.provideRemoteConfigManager. Control runs from get through the
 * static provideRemoteConfigManager into the module method, with the module and provider fixed at
 * construction. Neither get nor the static method caches its result, despite the Singleton scope
 * metadata.
 */
package com.zenmetec.remoteconfigmanager.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final RemoteConfigModule module;

  // Held as a provider rather than a resolved config, so a config is requested only when get is
  // called, once per call.
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigModule_ProvideRemoteConfigManagerFactory(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // The config is resolved before the module method runs, so a failure in the provider stops the
    // manager from being built.
    return provideRemoteConfigManager(module, firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigModule_ProvideRemoteConfigManagerFactory create(
      RemoteConfigModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigManagerFactory(module, firebaseRemoteConfigProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManager(RemoteConfigModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null return from the module method raises an exception here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager(firebaseRemoteConfig));
  }
}
