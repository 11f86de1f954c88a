/*
 * Supplies a Retrofit CallAdapter.Factory by calling NetworkModule.callAdapterFactory() on the
 * held module instance and rejecting a null result.
 */
package com.zenmetec.core.app.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.CallAdapter;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    // This class keeps no copy of the adapter factory, so each get() call runs the module method
    // again.
    return callAdapterFactory(module);
  }

  public static CallAdapter.Factory callAdapterFactory(NetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.callAdapterFactory());
  }

  public static NetworkModule_CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_CallAdapterFactoryFactory(module);
  }
}
