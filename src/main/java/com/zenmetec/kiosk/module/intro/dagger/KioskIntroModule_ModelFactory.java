/*
 * Exposes the module's model method as a Factory of IntroModel. It draws seven inputs from
 * providers: preferences, language, style, promotion preferences, analytics, remote config and a
 * CrmService. get() resolves every provider on each call and builds a new model with no caching,
 * so any reuse must come from a wrapper such as DoubleCheck. The static model method is the path
 * the intro component uses, passing values it has already resolved.
 */
package com.zenmetec.kiosk.module.intro.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.intro.IntroModel;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.intro.dagger.KioskIntroScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskIntroModule_ModelFactory implements Factory<IntroModel> {
  private final KioskIntroModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<PromotionPreference> promotionPreferencesProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  // The CRM service is itself a module binding. Whoever builds this factory must supply a provider
  // that can create it, such as one wrapping KioskIntroModule_CrmServiceFactory.
  private final Provider<CrmService> crmServiceProvider;

  public KioskIntroModule_ModelFactory(KioskIntroModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<PromotionPreference> promotionPreferencesProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CrmService> crmServiceProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.promotionPreferencesProvider = promotionPreferencesProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.crmServiceProvider = crmServiceProvider;
  }

  @Override
  public IntroModel get() {
    // Providers are read left to right in argument order. If one throws, the later ones are not
    // called and no model is built.
    return model(module, appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), promotionPreferencesProvider.get(), zenmeTecAnalyticsProvider.get(), remoteConfigManagerProvider.get(), crmServiceProvider.get());
  }

  public static KioskIntroModule_ModelFactory create(KioskIntroModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<PromotionPreference> promotionPreferencesProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CrmService> crmServiceProvider) {
    // This only stores the providers; nothing is resolved until get().
    return new KioskIntroModule_ModelFactory(module, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, promotionPreferencesProvider, zenmeTecAnalyticsProvider, remoteConfigManagerProvider, crmServiceProvider);
  }

  public static IntroModel model(KioskIntroModule instance, AppsPreferences appsPreferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      PromotionPreference promotionPreferences, ZenmeTecAnalytics zenmeTecAnalytics,
      RemoteConfigManager remoteConfigManager, CrmService crmService) {
    // A null result from the module becomes a NullPointerException here. The arguments are
    // forwarded unchanged, and the module decides how the model uses them.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, zenmeTecLanguage, styleManager, promotionPreferences, zenmeTecAnalytics, remoteConfigManager, crmService));
  }
}
