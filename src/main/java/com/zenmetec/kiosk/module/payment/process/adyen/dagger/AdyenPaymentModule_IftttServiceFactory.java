/*
 * Supplies IftttService by passing the module's iftttService method a Retrofit taken from the
 * provider. The static iftttService is the entry point the component calls for id 3. Its result
 * becomes one of the AdyenPaymentModel's inputs.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger;

import com.zenmetec.core.module.ifttt.IftttService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdyenPaymentModule_IftttServiceFactory implements Factory<IftttService> {
  private final AdyenPaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdyenPaymentModule_IftttServiceFactory(AdyenPaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IftttService get() {
    // Retrofit is fetched on every call, so the provider decides whether the same client is
    // reused.
    return iftttService(module, retrofitProvider.get());
  }

  public static AdyenPaymentModule_IftttServiceFactory create(AdyenPaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AdyenPaymentModule_IftttServiceFactory(module, retrofitProvider);
  }

  public static IftttService iftttService(AdyenPaymentModule instance, Retrofit retrofit) {
    // A null from the module fails at once with NullPointerException instead of being handed to
    // the model.
    return Preconditions.checkNotNullFromProvides(instance.iftttService(retrofit));
  }
}
