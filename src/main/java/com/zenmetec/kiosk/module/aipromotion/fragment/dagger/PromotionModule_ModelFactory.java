/*
 * Turns a PromotionModule and six dependency providers into a factory for PromotionModel. get()
 * pulls one value from each provider and hands them to the static model method, which calls the
 * module's model method and throws if it returns null. The static method can also be called
 * directly with ready values, as the promotion component does, bypassing the provider fields. The
 * factory keeps no cached instance, so each get() asks the module again and any reuse depends on a
 * wrapper around it.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The model is tagged with the promotion scope, yet this factory still calls the module on every
 * get(); scoping has to be applied by whoever holds the factory.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.aipromotion.fragment.dagger.PromotionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionModule_ModelFactory implements Factory<PromotionModel> {
  private final PromotionModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public PromotionModule_ModelFactory(PromotionModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public PromotionModel get() {
    // Providers are read in a fixed order: preferences, database, language, style, analytics, then
    // feature flag. A provider that throws stops the remaining ones from being read.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), featureFlagProvider.get());
  }

  public static PromotionModule_ModelFactory create(PromotionModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new PromotionModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, featureFlagProvider);
  }

  public static PromotionModel model(PromotionModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase database,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, FeatureFlag featureFlag) {
    // A null from the module becomes an exception here instead of being passed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics, featureFlag));
  }
}
