/*
 * Supplies an AppCoreService by passing a Retrofit instance to KioskContentModule.appCoreService.
 * get() reads the Retrofit provider on each call and hands the result to the static appCoreService
 * method. The component calls that method directly with its own Retrofit.
 */
package com.zenmetec.kiosk.module.content.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope metadata names KioskContentScope, but this factory caches nothing itself. In the
 * component, reuse comes from the DoubleCheck wrapper.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.content.dagger.KioskContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskContentModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final KioskContentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskContentModule_AppCoreServiceFactory(KioskContentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }

  public static KioskContentModule_AppCoreServiceFactory create(KioskContentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskContentModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(KioskContentModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws NullPointerException instead of letting the
    // null be injected.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
