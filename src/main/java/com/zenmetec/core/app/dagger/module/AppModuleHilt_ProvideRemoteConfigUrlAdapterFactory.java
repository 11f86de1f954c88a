/*
 * Provides a Moshi JsonAdapter for RemoteConfigUrl straight from the module, with no other inputs:
 * get() calls the static provideRemoteConfigUrlAdapter, which asks the module for the adapter and
 * throws if it is null.
 */
package com.zenmetec.core.app.dagger.module;

import com.squareup.moshi.JsonAdapter;
import com.zenmetec.core.constant.RemoteConfigUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get() asks the module again for an adapter instead of reusing an earlier one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideRemoteConfigUrlAdapterFactory implements Factory<JsonAdapter<RemoteConfigUrl>> {
  private final AppModuleHilt module;

  public AppModuleHilt_ProvideRemoteConfigUrlAdapterFactory(AppModuleHilt module) {
    this.module = module;
  }

  @Override
  public JsonAdapter<RemoteConfigUrl> get() {
    return provideRemoteConfigUrlAdapter(module);
  }

  public static AppModuleHilt_ProvideRemoteConfigUrlAdapterFactory create(AppModuleHilt module) {
    return new AppModuleHilt_ProvideRemoteConfigUrlAdapterFactory(module);
  }

  public static JsonAdapter<RemoteConfigUrl> provideRemoteConfigUrlAdapter(AppModuleHilt instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigUrlAdapter());
  }
}
