/*
 * Supplies an AppCoreService by passing a Retrofit instance to
 * KioskDishDetailModule.appCoreService. get resolves the Retrofit provider and delegates to the
 * static appCoreService method, which the component also calls directly. Nothing is cached here,
 * so each get asks the module again.
 */
package com.zenmetec.kiosk.module.detail.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.detail.dagger.KioskDishDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskDishDetailModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final KioskDishDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskDishDetailModule_AppCoreServiceFactory(KioskDishDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }

  public static KioskDishDetailModule_AppCoreServiceFactory create(KioskDishDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskDishDetailModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(KioskDishDetailModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
