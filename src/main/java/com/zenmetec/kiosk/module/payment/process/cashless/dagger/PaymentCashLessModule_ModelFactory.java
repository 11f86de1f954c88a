/*
 * Supplies the PaymentCashLessModel by passing five collaborators to PaymentCashLessModule.model:
 * app preferences, the Ifttt service, language, style manager and analytics. The instance form
 * keeps one provider per collaborator and resolves all five on every get(), calling module.model
 * each time. The static model method takes values that are already resolved; this is the path
 * DaggerPaymentCashLessComponent uses behind its DoubleCheck cache, so there the module builds the
 * model once per component.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.cashless.dagger.PaymentCashLessScope")
public final class PaymentCashLessModule_ModelFactory implements Factory<PaymentCashLessModel> {
  private final PaymentCashLessModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<IftttService> iftttServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  /**
   * Only stores the providers without calling any of them, so nothing is created until get() runs.
   */
  public PaymentCashLessModule_ModelFactory(PaymentCashLessModule module,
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
  public PaymentCashLessModel get() {
    // Each call resolves all five providers from left to right and then asks the module for a
    // model. Any provider that builds a fresh value on each call will give this model its own
    // instance.
    return model(module, appsPreferencesProvider.get(), iftttServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static PaymentCashLessModule_ModelFactory create(PaymentCashLessModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new PaymentCashLessModule_ModelFactory(module, appsPreferencesProvider, iftttServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static PaymentCashLessModel model(PaymentCashLessModule instance,
      AppsPreferences appsPreferences, IftttService iftttService, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics) {
    // A null from the module's model method fails here with a NullPointerException, before it can
    // reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
