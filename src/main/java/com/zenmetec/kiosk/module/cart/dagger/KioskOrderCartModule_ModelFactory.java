/*
 * Provides an OrderCartModel by passing seven dependencies to KioskOrderCartModule.model:
 * preferences, an SQLiteDatabase, language, style, analytics, the core service and feature flags.
 * get() pulls each dependency from its provider, and the static model method takes values that are
 * already resolved. No result is cached, so callers that need a single model must cache it
 * themselves, for example with DoubleCheck.
 */
package com.zenmetec.kiosk.module.cart.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.cart.mvp.OrderCartModel;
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

@ScopeMetadata("com.zenmetec.kiosk.module.cart.dagger.KioskOrderCartScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskOrderCartModule_ModelFactory implements Factory<OrderCartModel> {
  private final KioskOrderCartModule module;

  /**
   * The provider fields are only read inside get(). Building the factory therefore resolves none
   * of its dependencies.
   */
  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public KioskOrderCartModule_ModelFactory(KioskOrderCartModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider, Provider<FeatureFlag> featureFlagProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.appCoreServiceProvider = appCoreServiceProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public OrderCartModel get() {
    // Asks every provider again on each call, in the same order as the model parameters. A
    // provider that builds a new object each time would give each model its own copy.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), appCoreServiceProvider.get(), featureFlagProvider.get());
  }

  public static KioskOrderCartModule_ModelFactory create(KioskOrderCartModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider, Provider<FeatureFlag> featureFlagProvider) {
    return new KioskOrderCartModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, appCoreServiceProvider, featureFlagProvider);
  }

  /**
   * Static entry point that the component calls with values it has already resolved, so no factory
   * instance is needed.
   */
  public static OrderCartModel model(KioskOrderCartModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase database,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService appCoreService,
      FeatureFlag featureFlag) {
    // Throws if the module's model method returns null.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics, appCoreService, featureFlag));
  }
}
