/*
 * Provides an AppCoreService by passing a Retrofit from a provider to
 * KioskOrderCartModule.coreService. The get() path serves callers that hold a factory made by
 * create. Callers that already have a Retrofit can call the static coreService method instead.
 * Nothing is cached here, so each get() calls the module again.
 */
package com.zenmetec.kiosk.module.cart.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.cart.dagger.KioskOrderCartScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskOrderCartModule_CoreServiceFactory implements Factory<AppCoreService> {
  private final KioskOrderCartModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskOrderCartModule_CoreServiceFactory(KioskOrderCartModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return coreService(module, retrofitProvider.get());
  }

  public static KioskOrderCartModule_CoreServiceFactory create(KioskOrderCartModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskOrderCartModule_CoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService coreService(KioskOrderCartModule instance, Retrofit retrofit) {
    // Throws if the module method returns null, so no null service is handed on.
    return Preconditions.checkNotNullFromProvides(instance.coreService(retrofit));
  }
}
