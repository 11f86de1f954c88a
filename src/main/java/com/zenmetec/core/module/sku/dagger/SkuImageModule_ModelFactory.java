/*
 * Produces the DishDetailModel by handing seven resolved dependencies to SkuImageModule.model.
 * These are a database, preferences, language, style manager, analytics, an AppCoreService and
 * feature flags. The instance form keeps one provider per dependency and resolves all of them on
 * every get. The static model method takes values that are already resolved, for callers that
 * supply them directly. Whether repeated gets share objects depends only on the providers passed
 * in, because this class stores no result.
 */
package com.zenmetec.core.module.sku.dagger;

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

@ScopeMetadata("com.zenmetec.core.module.sku.dagger.SkuImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkuImageModule_ModelFactory implements Factory<DishDetailModel> {
  private final SkuImageModule module;

  // Each provider field is read only inside get, so a provider that fails or blocks affects model
  // creation, not factory construction.
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public SkuImageModule_ModelFactory(SkuImageModule module,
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
    // Providers are resolved left to right in the module method's parameter order. An exception
    // from any one of them stops creation before the module is called.
    return model(module, databaseProvider.get(), appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), appCoreServiceProvider.get(), featureFlagProvider.get());
  }

  public static SkuImageModule_ModelFactory create(SkuImageModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    // The arguments are passed through unchanged, so their order must match the constructor, where
    // several share no type that would catch a swap.
    return new SkuImageModule_ModelFactory(module, databaseProvider, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, appCoreServiceProvider, featureFlagProvider);
  }

  public static DishDetailModel model(SkuImageModule instance, SQLiteDatabase database,
      AppsPreferences appsPrefs, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics analytics, AppCoreService authService, FeatureFlag featureFlag) {
    // The module's result must not be null. checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.model(database, appsPrefs, zenmeTecLanguage, styleManager, analytics, authService, featureFlag));
  }
}
