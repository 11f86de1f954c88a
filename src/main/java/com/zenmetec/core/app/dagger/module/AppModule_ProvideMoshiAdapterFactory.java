/*
 * Supplies a Moshi JsonAdapter for RemoteConfigUrl by calling AppModule.provideMoshiAdapter, which
 * takes no dependencies. The binding's type is fixed to JsonAdapter<RemoteConfigUrl>, so requests
 * for adapters of other types are not served by this factory.
 */
package com.zenmetec.core.app.dagger.module;

import com.squareup.moshi.JsonAdapter;
import com.zenmetec.core.constant.RemoteConfigUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMoshiAdapterFactory implements Factory<JsonAdapter<RemoteConfigUrl>> {
  private final AppModule module;

  public AppModule_ProvideMoshiAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapter<RemoteConfigUrl> get() {
    // Nothing is cached here; repeated calls ask the module again unless an AppScope wrapper holds
    // the adapter.
    return provideMoshiAdapter(module);
  }

  public static AppModule_ProvideMoshiAdapterFactory create(AppModule module) {
    return new AppModule_ProvideMoshiAdapterFactory(module);
  }

  public static JsonAdapter<RemoteConfigUrl> provideMoshiAdapter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiAdapter());
  }
}
