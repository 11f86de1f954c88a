/*
 * Supplies an IftttService by passing a Retrofit to the module's iftttService method. get resolves
 * the Retrofit provider on each call and delegates to the static iftttService, which the component
 * also calls directly. A null from the module is rejected immediately by checkNotNullFromProvides.
 * The factory holds no instance between calls, so scoping comes from its caller.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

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
@ScopeMetadata("com.zenmetec.kiosk.module.payment.method.dagger.PaymentMethodScope")
public final class PaymentMethodModule_IftttServiceFactory implements Factory<IftttService> {
  private final PaymentMethodModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentMethodModule_IftttServiceFactory(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentMethodModule_IftttServiceFactory create(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentMethodModule_IftttServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers holding a Retrofit already can use this form without a factory instance.
   */
  public static IftttService iftttService(PaymentMethodModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.iftttService(retrofit));
  }

  @Override
  public IftttService get() {
    return iftttService(module, retrofitProvider.get());
  }
}
