/*
 * Supplies the IftttService binding for the kiosk bill scope. get() takes a Retrofit from its
 * provider and hands it to KioskBillModule.iftttService, and the static iftttService wraps that
 * call in a null check. DaggerKioskBillComponent calls the static method directly and caches the
 * result with DoubleCheck.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.core.module.ifttt.IftttService;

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
public final class KioskBillModule_IftttServiceFactory implements Factory<IftttService> {
  private final KioskBillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskBillModule_IftttServiceFactory(KioskBillModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IftttService get() {
    // Each call fetches a fresh Retrofit from the provider and asks the module again, so repeated
    // get() calls may return different services.
    return iftttService(module, retrofitProvider.get());
  }

  public static KioskBillModule_IftttServiceFactory create(KioskBillModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskBillModule_IftttServiceFactory(module, retrofitProvider);
  }

  public static IftttService iftttService(KioskBillModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null dependency
    // handed onward.
    return Preconditions.checkNotNullFromProvides(instance.iftttService(retrofit));
  }
}
