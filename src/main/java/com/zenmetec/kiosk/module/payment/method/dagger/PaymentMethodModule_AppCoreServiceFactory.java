/*
 * Supplies an AppCoreService by handing a Retrofit to the module's appCoreService method. get
 * pulls a Retrofit from the provider on each call and delegates to the static appCoreService,
 * which the component also calls directly. A null from the module fails immediately in
 * checkNotNullFromProvides. Nothing is cached here; reuse depends on whatever wraps this factory.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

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
public final class PaymentMethodModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final PaymentMethodModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentMethodModule_AppCoreServiceFactory(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentMethodModule_AppCoreServiceFactory create(PaymentMethodModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentMethodModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a caller that already holds a Retrofit skip the provider.
   */
  public static AppCoreService appCoreService(PaymentMethodModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }

  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }
}
