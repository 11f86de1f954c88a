/*
 * Builds an IftttService by handing a Retrofit instance to PaymentModule.iftttService. get asks
 * the Retrofit provider on each call, and nothing is cached. Sharing one service instance depends
 * on a caller wrapping this factory, or on calling the static method once.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.module.ifttt.IftttService;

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
public final class PaymentModule_IftttServiceFactory implements Factory<IftttService> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_IftttServiceFactory(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IftttService get() {
    return iftttService(module, retrofitProvider.get());
  }

  public static PaymentModule_IftttServiceFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_IftttServiceFactory(module, retrofitProvider);
  }

  public static IftttService iftttService(PaymentModule instance, Retrofit retrofit) {
    // The module's result is null-checked and a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.iftttService(retrofit));
  }
}
