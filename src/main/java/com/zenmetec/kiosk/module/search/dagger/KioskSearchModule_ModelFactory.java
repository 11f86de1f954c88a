/*
 * Supplies the SearchModel by passing seven dependencies to KioskSearchModule.model(): a SQLite
 * database, preferences, language, a style manager, analytics, an AppCoreService and a feature
 * flag. Each dependency arrives as its own Provider, and none is resolved until get() runs. The
 * static model method takes already resolved values and is the entry the component uses. There the
 * AppCoreService comes from its cached provider and the other six from AppComponent accessors.
 */
package com.zenmetec.kiosk.module.search.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.search.mvp.SearchModel;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.search.dagger.KioskSearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskSearchModule_ModelFactory implements Factory<SearchModel> {
  private final KioskSearchModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  // In the component, this input comes from the component's own cached AppCoreService binding
  // rather than from an AppComponent accessor.
  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  // Only stores the providers, and none of them is called until get().
  public KioskSearchModule_ModelFactory(KioskSearchModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.appCoreServiceProvider = appCoreServiceProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public SearchModel get() {
    // Providers are resolved left to right in parameter order on every call, and no result is
    // kept. Two get() calls therefore build two models and ask each provider twice, unless a
    // provider caches its own value.
    return model(module, databaseProvider.get(), preferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), appCoreServiceProvider.get(), featureFlagProvider.get());
  }

  public static KioskSearchModule_ModelFactory create(KioskSearchModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new KioskSearchModule_ModelFactory(module, databaseProvider, preferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, appCoreServiceProvider, featureFlagProvider);
  }

  public static SearchModel model(KioskSearchModule instance, SQLiteDatabase database,
      AppsPreferences preferences, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService appCoreService,
      FeatureFlag featureFlag) {
    // The arguments go to the module in the same order as its parameters. A null result from the
    // module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.model(database, preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, appCoreService, featureFlag));
  }
}
