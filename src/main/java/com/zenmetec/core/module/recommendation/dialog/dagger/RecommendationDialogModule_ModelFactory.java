/*
 * Creates a RecommendationDialogCartModel by passing eight dependencies to
 * RecommendationDialogModule.model. As an instance, it stores the module and one Provider per
 * dependency, then resolves all of them on every get(). The static model method makes the same
 * call for callers that already hold the values, which is how case 2 of
 * DaggerRecommendationDialogComponent uses it. Nothing is cached here, so each get() calls
 * module.model again; reuse comes only from a wrapper such as DoubleCheck.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogCartModel;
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.recommendation.dialog.dagger.RecommendationDialogScope")
public final class RecommendationDialogModule_ModelFactory implements Factory<RecommendationDialogCartModel> {
  private final RecommendationDialogModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  public RecommendationDialogModule_ModelFactory(RecommendationDialogModule module,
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

  @Override
  public RecommendationDialogCartModel get() {
    // Providers are resolved left to right, starting with the database; if any of them throws, the
    // module is never called.
    return model(module, databaseProvider.get(), preferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), aidenProvider.get(), featureFlagProvider.get(), masterDataDatabaseProvider.get());
  }

  public static RecommendationDialogModule_ModelFactory create(RecommendationDialogModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<AppsPreferences> preferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider, Provider<Aiden> aidenProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    // Same as the constructor; no argument is checked for null, so a null provider fails only when
    // get() reaches it.
    return new RecommendationDialogModule_ModelFactory(module, databaseProvider, preferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, aidenProvider, featureFlagProvider, masterDataDatabaseProvider);
  }

  public static RecommendationDialogCartModel model(RecommendationDialogModule instance,
      SQLiteDatabase database, AppsPreferences preferences, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics, Aiden aiden,
      FeatureFlag featureFlag, MasterDataDatabase masterDataDatabase) {
    // checkNotNullFromProvides throws NullPointerException if module.model returns null, so
    // callers never receive a null cart model.
    return Preconditions.checkNotNullFromProvides(instance.model(database, preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, aiden, featureFlag, masterDataDatabase));
  }
}
