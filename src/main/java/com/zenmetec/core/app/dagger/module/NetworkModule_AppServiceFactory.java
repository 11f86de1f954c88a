/*
 * Obtains an AppCoreService from a Retrofit instance through NetworkModule.appService. get()
 * resolves Retrofit and hands it to the static appService, which calls the module and rejects
 * null.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_AppServiceFactory implements Factory<AppCoreService> {
  private final NetworkModule module;

  /**
   * Resolved on every get(); whichever Retrofit it returns is what the service is built from.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_AppServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // Each call asks the module for a new service; the factory does not keep one.
    return appService(module, retrofitProvider.get());
  }

  public static NetworkModule_AppServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_AppServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appService(retrofit));
  }
}
