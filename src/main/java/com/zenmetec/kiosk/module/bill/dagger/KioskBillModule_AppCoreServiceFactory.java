/*
 * Supplies the AppCoreService binding for the kiosk bill scope. get() takes a Retrofit from its
 * provider and passes it to KioskBillModule.appCoreService through the static appCoreService,
 * which adds a null check. DaggerKioskBillComponent calls that static method directly, and caching
 * comes from its DoubleCheck wrapper, not from this class.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({

})
public final class KioskBillModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final KioskBillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskBillModule_AppCoreServiceFactory(KioskBillModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // Nothing is cached here: each get() fetches Retrofit again and calls the module again.
    return appCoreService(module, retrofitProvider.get());
  }

  public static KioskBillModule_AppCoreServiceFactory create(KioskBillModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskBillModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(KioskBillModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
