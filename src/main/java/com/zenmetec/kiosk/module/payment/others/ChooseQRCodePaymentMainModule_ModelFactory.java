/*
 * Builds the BaseModel for the QR-code payment choice screen. It fetches preferences, language,
 * style manager and analytics from their providers and passes them to the module's model method.
 * Only these four inputs are needed. get() resolves the providers on every call, and the static
 * model method carries the null check shared with direct component calls.
 */
package com.zenmetec.kiosk.module.payment.others;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.base.BaseModel;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.others.ChooseQRCodePaymentMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseQRCodePaymentMainModule_ModelFactory implements Factory<BaseModel> {
  private final ChooseQRCodePaymentMainModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  // Stores the module and the four providers without calling any of them.
  public ChooseQRCodePaymentMainModule_ModelFactory(ChooseQRCodePaymentMainModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public BaseModel get() {
    // Each call pulls values from the four providers. Any caching belongs to the providers or to
    // the component that wraps this factory.
    return model(module, appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static ChooseQRCodePaymentMainModule_ModelFactory create(
      ChooseQRCodePaymentMainModule module, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new ChooseQRCodePaymentMainModule_ModelFactory(module, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static BaseModel model(ChooseQRCodePaymentMainModule instance,
      AppsPreferences appsPreferences, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics) {
    // A null from the module's model method raises a NullPointerException here, instead of being
    // injected as the screen's model.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
