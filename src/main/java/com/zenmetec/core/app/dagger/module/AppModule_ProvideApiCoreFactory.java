/*
 * Produces the ApiCoreConstant by combining FirebaseRemoteConfig with a Moshi JsonAdapter for
 * RemoteConfigUrl and passing both to AppModule.provideApiCore. get() resolves the remote config
 * first, then the adapter. The static helper rejects a null result, and nothing is cached in this
 * class.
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

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideApiCoreFactory implements Factory<ApiCoreConstant> {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // The generic type must match the JsonAdapter<RemoteConfigUrl> binding exactly; an adapter with
  // a different type parameter is a different key.
  private final Provider<JsonAdapter<RemoteConfigUrl>> adapterProvider;

  public AppModule_ProvideApiCoreFactory(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<JsonAdapter<RemoteConfigUrl>> adapterProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ApiCoreConstant get() {
    // Both inputs are looked up again on each call, so a change in what the providers return is
    // seen by the next get().
    return provideApiCore(module, remoteConfigProvider.get(), adapterProvider.get());
  }

  public static AppModule_ProvideApiCoreFactory create(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<JsonAdapter<RemoteConfigUrl>> adapterProvider) {
    return new AppModule_ProvideApiCoreFactory(module, remoteConfigProvider, adapterProvider);
  }

  public static ApiCoreConstant provideApiCore(AppModule instance, FirebaseRemoteConfig remoteConfig,
      JsonAdapter<RemoteConfigUrl> adapter) {
    // Throws NullPointerException here if the module returns null, so consumers can rely on a
    // non-null ApiCoreConstant.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCore(remoteConfig, adapter));
  }
}
