/*
 * Supplies a DishDetailModel by calling KioskDishDetailModule.model with seven dependencies: a
 * SQLite database, preferences, language, style manager, analytics, an AppCoreService and a
 * feature flag. The instance holds one provider per dependency. get resolves them and hands the
 * values to the static model method, which the component also calls directly with values it
 * already has. No result is stored here, so each get builds a new model unless the supplied
 * providers cache.
 */
package com.zenmetec.kiosk.module.detail.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.detail.DishDetailModel;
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

/**
 * Records the scope annotation of the binding; the factory itself does not enforce it, since get
 * builds a fresh model every time.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.detail.dagger.KioskDishDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskDishDetailModule_ModelFactory implements Factory<DishDetailModel> {
  private final KioskDishDetailModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public KioskDishDetailModule_ModelFactory(KioskDishDetailModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.appCoreServiceProvider = appCoreServiceProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public DishDetailModel get() {
    // Each provider is asked once per call, in parameter order; if any of them throws, no model is
    // built.
    return model(module, databaseProvider.get(), appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), appCoreServiceProvider.get(), featureFlagProvider.get());
  }

  // Only stores the providers; nothing is resolved until get.
  public static KioskDishDetailModule_ModelFactory create(KioskDishDetailModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new KioskDishDetailModule_ModelFactory(module, databaseProvider, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, appCoreServiceProvider, featureFlagProvider);
  }

  public static DishDetailModel model(KioskDishDetailModule instance, SQLiteDatabase database,
      AppsPreferences appsPreferences, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics,
      AppCoreService appCoreService, FeatureFlag featureFlag) {
    // Argument order must match the module method's parameters; a null from the module becomes a
    // NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.model(database, appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, appCoreService, featureFlag));
  }
}
