/*
 * Wraps the module's adyenService method as a Factory. Each get() fetches a Retrofit from its
 * provider and hands it, with the module, to the static adyenService, whose result must be
 * non-null. The component calls that static method for its AdyenService slot, id 5, and feeds the
 * result into AdyenModel.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger;

import com.zenmetec.kiosk.module.adyen.AdyenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdyenPaymentModule_AdyenServiceFactory implements Factory<AdyenService> {
  private final AdyenPaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdyenPaymentModule_AdyenServiceFactory(AdyenPaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdyenService get() {
    // No caching here: each call asks the module for a service again.
    return adyenService(module, retrofitProvider.get());
  }

  public static AdyenPaymentModule_AdyenServiceFactory create(AdyenPaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AdyenPaymentModule_AdyenServiceFactory(module, retrofitProvider);
  }

  public static AdyenService adyenService(AdyenPaymentModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, so it never reaches the
    // AdyenModel that consumes this service.
    return Preconditions.checkNotNullFromProvides(instance.adyenService(retrofit));
  }
}
