/*
 * Produces an AppCoreService by handing a Retrofit from the supplied provider to
 * InputPinModule.appCoreService. get asks the provider for a Retrofit on every call and adds no
 * caching of its own. The static appCoreService method lets the component call the module directly
 * with a Retrofit it has already resolved.
 */
package com.zenmetec.core.module.pin.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.pin.dagger.InputPinScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPinModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final InputPinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InputPinModule_AppCoreServiceFactory(InputPinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }

  public static InputPinModule_AppCoreServiceFactory create(InputPinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InputPinModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(InputPinModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here, so no caller
    // receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
