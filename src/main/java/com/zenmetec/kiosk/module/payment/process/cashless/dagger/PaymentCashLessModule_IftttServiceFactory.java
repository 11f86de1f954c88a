/*
 * Produces the IftttService for the cashless payment scope by passing a Retrofit instance to
 * PaymentCashLessModule.iftttService. get() fetches Retrofit from its provider on every call. The
 * static iftttService method lets a caller that already holds a Retrofit skip the provider, which
 * is how DaggerPaymentCashLessComponent uses it.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.dagger;

import com.zenmetec.core.module.ifttt.IftttService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.cashless.dagger.PaymentCashLessScope")
public final class PaymentCashLessModule_IftttServiceFactory implements Factory<IftttService> {
  private final PaymentCashLessModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentCashLessModule_IftttServiceFactory(PaymentCashLessModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IftttService get() {
    // Each call resolves Retrofit and calls the module again, so callers that want one service
    // must cache the result themselves.
    return iftttService(module, retrofitProvider.get());
  }

  public static PaymentCashLessModule_IftttServiceFactory create(PaymentCashLessModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentCashLessModule_IftttServiceFactory(module, retrofitProvider);
  }

  public static IftttService iftttService(PaymentCashLessModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException here instead of
    // passing null on to the model.
    return Preconditions.checkNotNullFromProvides(instance.iftttService(retrofit));
  }
}
