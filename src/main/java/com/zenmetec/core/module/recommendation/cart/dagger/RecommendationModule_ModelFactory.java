/*
 * Supplies a RecommendationCartModel by asking RecommendationModule.model for one, given a SQLite
 * database, app preferences, language, style, analytics, Aiden, feature flag and master data
 * database. get() resolves each of the eight providers and passes the values to the static model
 * method, which the component also calls directly with values it fetched itself. No instance is
 * kept here: each get() asks the module again, so any one-per-scope behaviour comes from a caching
 * wrapper such as DoubleCheck around it.
 */
package com.zenmetec.core.module.recommendation.cart.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationCartModel;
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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.recommendation.cart.dagger.RecommendationScope")
public final class RecommendationModule_ModelFactory implements Factory<RecommendationCartModel> {
  private final RecommendationModule module;

  /**
   * Each provider is held unresolved and read only when get() runs, so a get() uses whatever the
   * providers return at that moment.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  public RecommendationModule_ModelFactory(RecommendationModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider, Provider<Aiden> aidenProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.aidenProvider = aidenProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
  }

  /**
   * Providers are read one per argument in the order of model's parameters, database first and
   * master data database last; a provider that throws stops the chain before the module is called.
   */
  @Override
  public RecommendationCartModel get() {
    return model(module, databaseProvider.get(), preferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), aidenProvider.get(), featureFlagProvider.get(), masterDataDatabaseProvider.get());
  }

  /**
   * Same result as the constructor; callers may use either.
   */
  public static RecommendationModule_ModelFactory create(RecommendationModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider, Provider<Aiden> aidenProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    return new RecommendationModule_ModelFactory(module, databaseProvider, preferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, aidenProvider, featureFlagProvider, masterDataDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module's model method into an exception,
   * so a caller never receives a null model.
   */
  public static RecommendationCartModel model(RecommendationModule instance,
      SQLiteDatabase database, AppsPreferences preferences, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics, Aiden aiden,
      FeatureFlag featureFlag, MasterDataDatabase masterDataDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.model(database, preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, aiden, featureFlag, masterDataDatabase));
  }
}
