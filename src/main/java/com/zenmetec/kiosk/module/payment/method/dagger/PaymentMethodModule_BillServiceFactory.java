/*
 * Supplies a BillService by handing a Retrofit to the module's billService method. get pulls a
 * Retrofit from the provider each time and delegates to the static billService, which the
 * component also calls directly. A null return from the module fails at once instead of entering
 * the graph. The factory stores only the module and the provider.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import com.zenmetec.core.repository.service.BillService;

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
public final class PaymentMethodModule_BillServiceFactory implements Factory<BillService> {
  private final PaymentMethodModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentMethodModule_BillServiceFactory(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentMethodModule_BillServiceFactory create(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentMethodModule_BillServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers holding a Retrofit already can use this form without a factory instance.
   */
  public static BillService billService(PaymentMethodModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.billService(retrofit));
  }

  @Override
  public BillService get() {
    return billService(module, retrofitProvider.get());
  }
}
