/*
 * Supplies an AppCoreService by handing a Retrofit instance to KioskSearchModule.appCoreService().
 * The factory form pulls a Retrofit from its provider on each get(). The static appCoreService
 * method takes an already resolved Retrofit, and it is the one the component calls directly.
 */
package com.zenmetec.kiosk.module.search.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.search.dagger.KioskSearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskSearchModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final KioskSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskSearchModule_AppCoreServiceFactory(KioskSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // Nothing is cached here, so every get() calls the module again. A single shared instance
    // depends on the caller wrapping this, as the component does with DoubleCheck.
    return appCoreService(module, retrofitProvider.get());
  }

  public static KioskSearchModule_AppCoreServiceFactory create(KioskSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskSearchModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(KioskSearchModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
