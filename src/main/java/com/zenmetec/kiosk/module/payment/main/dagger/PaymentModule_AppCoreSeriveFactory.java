/*
 * Supplies an AppCoreService by giving PaymentModule.appCoreSerive a Retrofit instance. get
 * resolves Retrofit on each call and caches nothing. Callers holding a Retrofit already can use
 * the static appCoreSerive directly, as the payment component's switch does.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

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
public final class PaymentModule_AppCoreSeriveFactory implements Factory<AppCoreService> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_AppCoreSeriveFactory(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return appCoreSerive(module, retrofitProvider.get());
  }

  public static PaymentModule_AppCoreSeriveFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_AppCoreSeriveFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreSerive(PaymentModule instance, Retrofit retrofit) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appCoreSerive(retrofit));
  }
}
