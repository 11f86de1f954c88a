/*
 * Supplies a ReceiptService by passing Retrofit to PaymentResultModule.service and rejecting a
 * null result. get() resolves Retrofit on each call, and the static service method lets a caller
 * that already holds a Retrofit skip the factory.
 */
package com.zenmetec.kiosk.module.payment.result.dagger;

import com.zenmetec.core.repository.service.ReceiptService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.result.dagger.PaymentResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentResultModule_ServiceFactory implements Factory<ReceiptService> {
  private final PaymentResultModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentResultModule_ServiceFactory(PaymentResultModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptService get() {
    // Nothing is cached here, so two calls reach the module twice unless the caller wraps the
    // factory, as the component does with DoubleCheck.
    return service(module, retrofitProvider.get());
  }

  public static PaymentResultModule_ServiceFactory create(PaymentResultModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentResultModule_ServiceFactory(module, retrofitProvider);
  }

  public static ReceiptService service(PaymentResultModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }
}
