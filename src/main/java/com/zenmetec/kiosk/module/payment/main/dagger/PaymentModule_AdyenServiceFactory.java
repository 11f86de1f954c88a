/*
 * Supplies an AdyenService by passing a Retrofit instance to PaymentModule.adyenService. get reads
 * the Retrofit provider on every call and keeps no cache. Any reuse of the service must come from
 * a wrapper such as DoubleCheck in the component.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.kiosk.module.adyen.AdyenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
public final class PaymentModule_AdyenServiceFactory implements Factory<AdyenService> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_AdyenServiceFactory(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdyenService get() {
    return adyenService(module, retrofitProvider.get());
  }

  public static PaymentModule_AdyenServiceFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_AdyenServiceFactory(module, retrofitProvider);
  }

  public static AdyenService adyenService(PaymentModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, not a null service.
    return Preconditions.checkNotNullFromProvides(instance.adyenService(retrofit));
  }
}
