/*
 * Supplies an AppCoreService by passing a Retrofit to PaymentResultModule.appCoreService and
 * rejecting a null result. get() takes Retrofit from its provider on each call. The static
 * appCoreService lets a caller that already holds a Retrofit, such as the component's
 * SwitchingProvider, skip creating this factory.
 */
package com.zenmetec.kiosk.module.payment.result.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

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
public final class PaymentResultModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final PaymentResultModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentResultModule_AppCoreServiceFactory(PaymentResultModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // There is no caching here, so each call builds a new service unless the caller wraps the
  // factory, for example in DoubleCheck.
  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }

  public static PaymentResultModule_AppCoreServiceFactory create(PaymentResultModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentResultModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module method returns null, so a null service never reaches
  // a caller.
  public static AppCoreService appCoreService(PaymentResultModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
