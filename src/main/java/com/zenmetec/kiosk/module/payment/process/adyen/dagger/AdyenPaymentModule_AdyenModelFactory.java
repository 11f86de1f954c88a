/*
 * Adapts the module's adyenModel method to Dagger's Factory interface. get() pulls an AdyenService
 * and the AppsPreferences from their providers on every call and passes them, with the module, to
 * the static adyenModel, which rejects a null result. The component's switching provider calls
 * that static method directly, under id 4, without creating a factory instance.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.adyen.AdyenModel;
import com.zenmetec.kiosk.module.adyen.AdyenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdyenPaymentModule_AdyenModelFactory implements Factory<AdyenModel> {
  private final AdyenPaymentModule module;

  private final Provider<AdyenService> adyenServiceProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AdyenPaymentModule_AdyenModelFactory(AdyenPaymentModule module,
      Provider<AdyenService> adyenServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.adyenServiceProvider = adyenServiceProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public AdyenModel get() {
    // This class keeps no instance, so each call builds a new AdyenModel. Any reuse has to come
    // from a wrapper, such as the component's DoubleCheck.
    return adyenModel(module, adyenServiceProvider.get(), appsPreferencesProvider.get());
  }

  public static AdyenPaymentModule_AdyenModelFactory create(AdyenPaymentModule module,
      Provider<AdyenService> adyenServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AdyenPaymentModule_AdyenModelFactory(module, adyenServiceProvider, appsPreferencesProvider);
  }

  public static AdyenModel adyenModel(AdyenPaymentModule instance, AdyenService adyenService,
      AppsPreferences appsPreferences) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.adyenModel(adyenService, appsPreferences));
  }
}
