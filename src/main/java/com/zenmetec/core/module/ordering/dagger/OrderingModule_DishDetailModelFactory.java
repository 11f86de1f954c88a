/*
 * Produces a DishDetailModel from an OrderingModule plus seven dependencies: a SQLite database,
 * preferences, language, style manager, analytics, an AppCoreService and a feature flag. get pulls
 * one value from each provider in that order and hands them to the static dishDetailModel, which
 * calls the module's dishDetailModel method and rejects a null result. The ordering component
 * skips the instance form and calls the static method itself, feeding the service from its own
 * cached provider. The scope metadata ties the binding to OrderingScope, but this factory keeps no
 * result, so any caching comes from whatever wraps it.
 */
package com.zenmetec.core.module.ordering.dagger;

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

@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.ordering.dagger.OrderingScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderingModule_DishDetailModelFactory implements Factory<DishDetailModel> {
  private final OrderingModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  // Held as a provider, so each get may build a new AppCoreService unless the provider passed in
  // caches its value.
  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public OrderingModule_DishDetailModelFactory(OrderingModule module,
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
    // No result is kept, so repeated get calls ask all seven providers again and run the module
    // method again, which may yield distinct models.
    return dishDetailModel(module, databaseProvider.get(), appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), appCoreServiceProvider.get(), featureFlagProvider.get());
  }

  public static OrderingModule_DishDetailModelFactory create(OrderingModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new OrderingModule_DishDetailModelFactory(module, databaseProvider, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, appCoreServiceProvider, featureFlagProvider);
  }

  // The AppCoreService parameter is named service rather than after its type; its position matches
  // what get passes and what the component's case 3 passes.
  public static DishDetailModel dishDetailModel(OrderingModule instance, SQLiteDatabase database,
      AppsPreferences appsPreferences, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService service,
      FeatureFlag featureFlag) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.dishDetailModel(database, appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, service, featureFlag));
  }
}
