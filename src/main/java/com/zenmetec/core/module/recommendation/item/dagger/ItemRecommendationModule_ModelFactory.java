/*
 * Adapts the module's model method to a Dagger Factory. It stores the module and eight providers,
 * and each get() asks every provider once and passes the results to
 * ItemRecommendationModule.model. The static model method is the shared entry point; the component
 * calls it directly with AppComponent values and does not create this object. A null returned by
 * the module is turned into an exception instead of being returned.
 */
package com.zenmetec.core.module.recommendation.item.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemModel;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This annotation only records the scope. The factory caches nothing, so every get() builds a new
 * model; the component's DoubleCheck is what makes it single.
 */
@ScopeMetadata("com.zenmetec.core.module.recommendation.item.dagger.ItemRecommendationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemRecommendationModule_ModelFactory implements Factory<RecommendationItemModel> {
  // This is the module whose model method is called. It is not checked for null here, so a null
  // module fails inside model().
  private final ItemRecommendationModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  public ItemRecommendationModule_ModelFactory(ItemRecommendationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider, Provider<Aiden> aidenProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.aidenProvider = aidenProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
  }

  @Override
  public RecommendationItemModel get() {
    // Providers are called left to right, once per get(). The argument order must match model's
    // parameter list, where the language provider arrives as lang.
    return model(module, databaseProvider.get(), appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), aidenProvider.get(), featureFlagProvider.get(), masterDataDatabaseProvider.get());
  }

  // Like the constructor, create only stores its arguments. A null provider is not caught until
  // get() calls it.
  public static ItemRecommendationModule_ModelFactory create(ItemRecommendationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider, Provider<Aiden> aidenProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    return new ItemRecommendationModule_ModelFactory(module, databaseProvider, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, aidenProvider, featureFlagProvider, masterDataDatabaseProvider);
  }

  public static RecommendationItemModel model(ItemRecommendationModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences, ZenmeTecLanguage lang,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics, Aiden aiden,
      FeatureFlag featureFlag, MasterDataDatabase masterDataDatabase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.model(database, appsPreferences, lang, styleManager, zenmeTecAnalytics, aiden, featureFlag, masterDataDatabase));
  }
}
