/*
 * Supplies the FirebaseRemoteConfig binding by calling RemoteConfigModule.provideNewRemoteConfig
 * through the module captured at construction. get keeps no cached instance, so each call reaches
 * the module method again; the Singleton scope appears only as annotation metadata. The static
 * provideNewRemoteConfig lets callers skip the factory object and still get the non-null check.
 */
package com.zenmetec.remoteconfigmanager.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigModule_ProvideNewRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideNewRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideNewRemoteConfig(module);
  }

  public static RemoteConfigModule_ProvideNewRemoteConfigFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideNewRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideNewRemoteConfig(RemoteConfigModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing config fails
    // here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRemoteConfig());
  }
}
