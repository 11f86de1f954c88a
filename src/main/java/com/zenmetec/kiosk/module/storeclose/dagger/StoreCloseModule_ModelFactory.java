/*
 * Builds a StoreCloseModel by passing preferences, language, style manager and analytics to
 * StoreCloseModule.model. A factory instance pulls each dependency from its provider on every get
 * and keeps no result, so any caching is left to whoever wraps it. DaggerStoreCloseComponent does
 * not construct this factory. It calls the static model method directly with values taken from
 * AppComponent.
 */
package com.zenmetec.kiosk.module.storeclose.dagger;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.storeclose.dagger.StoreCloseScope")
@QualifierMetadata
@DaggerGenerated
public final class StoreCloseModule_ModelFactory implements Factory<StoreCloseModel> {
  private final StoreCloseModule module;

  /**
   * These are held as providers rather than values, so each dependency is resolved when get runs,
   * not when the factory is built.
   */
  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public StoreCloseModule_ModelFactory(StoreCloseModule module,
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
  public StoreCloseModel get() {
    // Each call fetches values from all four providers again and asks the module again.
    return model(module, appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static StoreCloseModule_ModelFactory create(StoreCloseModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new StoreCloseModule_ModelFactory(module, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static StoreCloseModel model(StoreCloseModule instance, AppsPreferences appsPreferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics) {
    // checkNotNullFromProvides throws NullPointerException if the module's model method returns
    // null, so callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
