/*
 * Supplies a CrmService by passing a Retrofit to the module's crmService method. get resolves the
 * Retrofit provider on each call and delegates to the static crmService, which the component also
 * calls directly. checkNotNullFromProvides turns a null module result into an immediate failure.
 * Reuse of one CRM service depends on the caller's wrapping, not on this factory.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import com.zenmetec.core.repository.service.CrmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.method.dagger.PaymentMethodScope")
public final class PaymentMethodModule_CrmServiceFactory implements Factory<CrmService> {
  private final PaymentMethodModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentMethodModule_CrmServiceFactory(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentMethodModule_CrmServiceFactory create(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentMethodModule_CrmServiceFactory(module, retrofitProvider);
  }

  /**
   * The static form accepts an already-resolved Retrofit, so the provider is bypassed.
   */
  public static CrmService crmService(PaymentMethodModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.crmService(retrofit));
  }

  @Override
  public CrmService get() {
    return crmService(module, retrofitProvider.get());
  }
}
