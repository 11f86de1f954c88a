/*
 * Builds the AdyenPaymentModel from five dependencies: app preferences, the IftttService,
 * language, style manager and analytics. get() resolves each provider in the order of the module
 * method's parameters and forwards the values to the static model. That method calls the module
 * and refuses a null result. In the component, the IftttService comes from a local binding, while
 * the other four inputs come from AppComponent.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdyenPaymentModule_ModelFactory implements Factory<AdyenPaymentModel> {
  /**
   * The module's model method does the actual construction; this factory only gathers the
   * arguments and passes them on.
   */
  private final AdyenPaymentModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<IftttService> iftttServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public AdyenPaymentModule_ModelFactory(AdyenPaymentModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.iftttServiceProvider = iftttServiceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public AdyenPaymentModel get() {
    // The five provider calls run left to right in argument order. If any of them throws, the
    // module method is never reached and no model is built.
    return model(module, appsPreferencesProvider.get(), iftttServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static AdyenPaymentModule_ModelFactory create(AdyenPaymentModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new AdyenPaymentModule_ModelFactory(module, appsPreferencesProvider, iftttServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  /**
   * The component calls this static method directly in its case 2. A change to the module method's
   * parameters therefore shows up in both places.
   */
  public static AdyenPaymentModel model(AdyenPaymentModule instance,
      AppsPreferences appsPreferences, IftttService iftttService,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics) {
    // Throws NullPointerException if the module returns null for the model.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
