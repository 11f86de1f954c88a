/*
 * Builds the WindcaveModel from a WindcaveService and AppsPreferences through
 * PaymentModule.windcaveModel, rejecting a null result. WindcaveService is the type that
 * PaymentModule_WindcaveServiceFactory creates from Retrofit, so resolving this model can in turn
 * require Retrofit. Both providers are read on each get(), and nothing is cached here.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.windcave.WindcaveModel;
import com.zenmetec.windcave.service.WindcaveService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_WindcaveModelFactory implements Factory<WindcaveModel> {
  private final PaymentModule module;

  private final Provider<WindcaveService> windcaveServiceProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public PaymentModule_WindcaveModelFactory(PaymentModule module,
      Provider<WindcaveService> windcaveServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.windcaveServiceProvider = windcaveServiceProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  // WindcaveService is resolved before AppsPreferences; if the first provider throws, the
  // preferences are never read and the module method is not called.
  @Override
  public WindcaveModel get() {
    return windcaveModel(module, windcaveServiceProvider.get(), appsPreferencesProvider.get());
  }

  public static PaymentModule_WindcaveModelFactory create(PaymentModule module,
      Provider<WindcaveService> windcaveServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new PaymentModule_WindcaveModelFactory(module, windcaveServiceProvider, appsPreferencesProvider);
  }

  // Static so both values can be passed in directly; a null from PaymentModule.windcaveModel makes
  // checkNotNullFromProvides throw instead of letting a null WindcaveModel reach the presenter.
  public static WindcaveModel windcaveModel(PaymentModule instance,
      WindcaveService windcaveService, AppsPreferences appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.windcaveModel(windcaveService, appsPreferences));
  }
}
