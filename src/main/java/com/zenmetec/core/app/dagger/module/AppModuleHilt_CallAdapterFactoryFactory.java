/*
 * Supplies Retrofit's CallAdapter.Factory by delegating to AppModuleHilt.callAdapterFactory. That
 * method needs no other binding, so get() only forwards the stored module to the static method.
 */
package com.zenmetec.core.app.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.CallAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final AppModuleHilt module;

  public AppModuleHilt_CallAdapterFactoryFactory(AppModuleHilt module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return callAdapterFactory(module);
  }

  public static AppModuleHilt_CallAdapterFactoryFactory create(AppModuleHilt module) {
    return new AppModuleHilt_CallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory callAdapterFactory(AppModuleHilt instance) {
    // A null from the module becomes a NullPointerException here instead of being injected. Each
    // call builds anew unless the component caches this factory.
    return Preconditions.checkNotNullFromProvides(instance.callAdapterFactory());
  }
}
