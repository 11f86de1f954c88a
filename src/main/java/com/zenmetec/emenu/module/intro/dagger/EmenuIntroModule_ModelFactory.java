/*
 * Produces an IntroModel by passing seven dependencies to the module's model method: app
 * preferences, language, style manager, analytics, promotion preference, remote config manager and
 * a CrmService. The instance form holds one Provider per dependency and resolves all of them on
 * every get(). The static model method takes values that are already resolved, which is the form
 * the component calls. Caching, if any, is left to whoever wraps this factory.
 */
package com.zenmetec.emenu.module.intro.dagger;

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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.intro.dagger.EmenuIntroScope")
public final class EmenuIntroModule_ModelFactory implements Factory<IntroModel> {
  private final EmenuIntroModule module;

  /**
   * The constructor only stores the providers. None is queried until get(), so building the
   * factory creates no dependencies.
   */
  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<CrmService> crmServiceProvider;

  public EmenuIntroModule_ModelFactory(EmenuIntroModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CrmService> crmServiceProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.crmServiceProvider = crmServiceProvider;
  }

  @Override
  public IntroModel get() {
    // Providers are asked left to right, in the same order as the module method's parameters. If
    // any provider throws, the model is never built.
    return model(module, appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), promotionPreferenceProvider.get(), remoteConfigManagerProvider.get(), crmServiceProvider.get());
  }

  public static EmenuIntroModule_ModelFactory create(EmenuIntroModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<CrmService> crmServiceProvider) {
    // This static creator just forwards to the constructor, keeping the same argument order.
    return new EmenuIntroModule_ModelFactory(module, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, promotionPreferenceProvider, remoteConfigManagerProvider, crmServiceProvider);
  }

  public static IntroModel model(EmenuIntroModule instance, AppsPreferences preferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, PromotionPreference promotionPreference,
      RemoteConfigManager remoteConfigManager, CrmService crmService) {
    // Throws NullPointerException if the module's model method returns null, so callers never
    // receive a null IntroModel.
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, promotionPreference, remoteConfigManager, crmService));
  }
}
