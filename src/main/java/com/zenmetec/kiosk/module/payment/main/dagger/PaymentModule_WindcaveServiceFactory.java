/*
 * Creates the WindcaveService for the payment scope by passing a Retrofit instance to
 * PaymentModule.windcaveService and rejecting a null result. It follows the same pattern as
 * PaymentModule_ServiceFactory but targets a different service interface.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.windcave.service.WindcaveService;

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
public final class PaymentModule_WindcaveServiceFactory implements Factory<WindcaveService> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_WindcaveServiceFactory(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WindcaveService get() {
    return windcaveService(module, retrofitProvider.get());
  }

  public static PaymentModule_WindcaveServiceFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_WindcaveServiceFactory(module, retrofitProvider);
  }

  // Called with a ready Retrofit; a null return from the module method raises NullPointerException
  // through checkNotNullFromProvides instead of letting a null service reach the Windcave model.
  public static WindcaveService windcaveService(PaymentModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.windcaveService(retrofit));
  }
}
