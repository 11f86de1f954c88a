/*
 * Creates the BillService for the payment scope by handing a Retrofit instance to
 * PaymentModule.service and rejecting a null result. The Retrofit provider is read on every get(),
 * and no service is cached here.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.repository.service.BillService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_ServiceFactory implements Factory<BillService> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ServiceFactory(PaymentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Retrofit is resolved here rather than in the constructor, so building the factory does not
  // require a configured Retrofit.
  @Override
  public BillService get() {
    return service(module, retrofitProvider.get());
  }

  public static PaymentModule_ServiceFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ServiceFactory(module, retrofitProvider);
  }

  public static BillService service(PaymentModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }
}
