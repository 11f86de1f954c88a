/*
 * Supplies a CrmService built by PaymentModule.crmService from a Retrofit instance. get resolves
 * Retrofit on every call and caches nothing. The static crmService serves callers that already
 * have Retrofit, such as the payment component's switch.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.repository.service.CrmService;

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
public final class PaymentModule_CrmServiceFactory implements Factory<CrmService> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_CrmServiceFactory(PaymentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmService get() {
    return crmService(module, retrofitProvider.get());
  }

  public static PaymentModule_CrmServiceFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_CrmServiceFactory(module, retrofitProvider);
  }

  public static CrmService crmService(PaymentModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.crmService(retrofit));
  }
}
