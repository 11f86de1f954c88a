/*
 * Adapts PaymentModule.adyenModel to the Factory interface. get reads an AdyenService and the app
 * preferences from its providers and passes them to the module. The static adyenModel lets callers
 * that already hold both values, such as the payment component's switch, call the module without a
 * factory object. Nothing is cached here, so each get calls the module again, and a null result is
 * turned into an exception rather than returned.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.adyen.AdyenModel;
import com.zenmetec.kiosk.module.adyen.AdyenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
public final class PaymentModule_AdyenModelFactory implements Factory<AdyenModel> {
  private final PaymentModule module;

  private final Provider<AdyenService> adyenServiceProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  /**
   * Only stores the providers; neither is read until get.
   */
  public PaymentModule_AdyenModelFactory(PaymentModule module,
      Provider<AdyenService> adyenServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.adyenServiceProvider = adyenServiceProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public AdyenModel get() {
    return adyenModel(module, adyenServiceProvider.get(), appsPreferencesProvider.get());
  }

  public static PaymentModule_AdyenModelFactory create(PaymentModule module,
      Provider<AdyenService> adyenServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new PaymentModule_AdyenModelFactory(module, adyenServiceProvider, appsPreferencesProvider);
  }

  public static AdyenModel adyenModel(PaymentModule instance, AdyenService adyenService,
      AppsPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.adyenModel(adyenService, preferences));
  }
}
