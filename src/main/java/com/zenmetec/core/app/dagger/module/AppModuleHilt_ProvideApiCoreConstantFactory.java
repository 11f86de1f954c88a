/*
 * Produces ApiCoreConstant from Firebase Remote Config and a Moshi JsonAdapter for RemoteConfigUrl
 * by passing both to AppModuleHilt.provideApiCoreConstant. The factory only resolves the two
 * inputs and null-checks the result; the module decides how remote values are read or parsed.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.constant.RemoteConfigUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideApiCoreConstantFactory implements Factory<ApiCoreConstant> {
  private final AppModuleHilt module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Typed to RemoteConfigUrl, so the module receives an adapter for that one class and not a
   * general Moshi instance.
   */
  private final Provider<JsonAdapter<RemoteConfigUrl>> moshiAdapterProvider;

  public AppModuleHilt_ProvideApiCoreConstantFactory(AppModuleHilt module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<JsonAdapter<RemoteConfigUrl>> moshiAdapterProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiAdapterProvider = moshiAdapterProvider;
  }

  @Override
  public ApiCoreConstant get() {
    // Remote config is resolved before the adapter. Both are resolved again on each get(), so the
    // constant is rebuilt per call unless the component caches this binding.
    return provideApiCoreConstant(module, remoteConfigProvider.get(), moshiAdapterProvider.get());
  }

  public static AppModuleHilt_ProvideApiCoreConstantFactory create(AppModuleHilt module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<JsonAdapter<RemoteConfigUrl>> moshiAdapterProvider) {
    return new AppModuleHilt_ProvideApiCoreConstantFactory(module, remoteConfigProvider, moshiAdapterProvider);
  }

  public static ApiCoreConstant provideApiCoreConstant(AppModuleHilt instance,
      FirebaseRemoteConfig remoteConfig, JsonAdapter<RemoteConfigUrl> moshiAdapter) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCoreConstant(remoteConfig, moshiAdapter));
  }
}
