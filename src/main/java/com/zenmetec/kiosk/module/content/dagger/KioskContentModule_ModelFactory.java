/*
 * Creates a ContentModel by passing eleven dependencies to KioskContentModule.model. They are a
 * SQLite database, the personalisation, CRM and app-core services, app preferences, language,
 * style, analytics, API constants, a master-data database and a feature flag. The constructor
 * stores one provider per dependency, and get() resolves them all in parameter order before
 * calling the static model method. The component skips get() and calls model() directly with
 * values it has already resolved or cached.
 */
package com.zenmetec.kiosk.module.content.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.content.ContentModel;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.repository.service.Personalisation;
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

@ScopeMetadata("com.zenmetec.kiosk.module.content.dagger.KioskContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskContentModule_ModelFactory implements Factory<ContentModel> {
  private final KioskContentModule module;

  // Each provider field is read once per get(). The factory keeps no instances, so repeated get()
  // calls return fresh dependencies unless the providers themselves cache.
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<Personalisation> serviceProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<CrmService> crmServiceProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public KioskContentModule_ModelFactory(KioskContentModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<Personalisation> serviceProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.crmServiceProvider = crmServiceProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.appCoreServiceProvider = appCoreServiceProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ContentModel get() {
    // Providers are called left to right in parameter order. If any one throws, the module method
    // is never reached and no ContentModel is made.
    return model(module, databaseProvider.get(), serviceProvider.get(), appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), crmServiceProvider.get(), apiCoreConstantProvider.get(), appCoreServiceProvider.get(), masterDataDatabaseProvider.get(), featureFlagProvider.get());
  }

  public static KioskContentModule_ModelFactory create(KioskContentModule module,
      Provider<SQLiteDatabase> databaseProvider, Provider<Personalisation> serviceProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    // Same argument order as the constructor, which must match the order that get() passes on to
    // model().
    return new KioskContentModule_ModelFactory(module, databaseProvider, serviceProvider, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, crmServiceProvider, apiCoreConstantProvider, appCoreServiceProvider, masterDataDatabaseProvider, featureFlagProvider);
  }

  public static ContentModel model(KioskContentModule instance, SQLiteDatabase database,
      Personalisation service, AppsPreferences appsPreferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, CrmService crmService,
      ApiCoreConstant apiCoreConstant, AppCoreService appCoreService,
      MasterDataDatabase masterDataDatabase, FeatureFlag featureFlag) {
    // Passes the arguments to the module unchanged and throws NullPointerException if the module
    // returns a null model.
    return Preconditions.checkNotNullFromProvides(instance.model(database, service, appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant, appCoreService, masterDataDatabase, featureFlag));
  }
}
