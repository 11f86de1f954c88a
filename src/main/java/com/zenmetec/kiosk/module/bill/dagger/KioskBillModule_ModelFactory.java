/*
 * Builds a BillModel on request by taking one value from each of fourteen providers and passing
 * them, with the stored KioskBillModule, to that module's model method. The constructor and create
 * only store the providers, so nothing is resolved until get() runs. get() resolves every provider
 * in parameter order and hands off to the static model method, which calls the module and rejects
 * a null result. No instance is kept, so each get() is a fresh call into the module. The
 * OrderEntity it takes is the type KioskBillModule_OrderModelFactory supplies.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.bill.BillModel;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations record only the KioskBillScope name and an empty qualifier set. No code in
 * this class reads them or caches anything, so any reuse within that scope has to come from
 * whatever holds this factory.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskBillModule_ModelFactory implements Factory<BillModel> {
  // The module whose model method does the actual construction; it is only stored here and is
  // called on each get().
  private final KioskBillModule module;

  // Each Provider field stays unresolved until get(), which calls it once per BillModel built, so
  // a provider that makes new objects yields a new one for every model.
  private final Provider<OrderEntity> orderEntityProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<BillService> serviceProvider;

  private final Provider<IftttService> iftttServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  // Whatever Context this provider returns is forwarded unchanged; the factory does not check
  // which kind of Context it is.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  // Stores the module and all fourteen providers as given without calling any of them, so a null
  // or failing provider only shows up once get() runs.
  public KioskBillModule_ModelFactory(KioskBillModule module,
      Provider<OrderEntity> orderEntityProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<BillService> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.module = module;
    this.orderEntityProvider = orderEntityProvider;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.iftttServiceProvider = iftttServiceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.appCoreServiceProvider = appCoreServiceProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  // Providers are asked left to right in the order of model's parameters, orderEntity first and
  // featureFlag last. If one throws, the later ones are never asked and the module is not called.
  @Override
  public BillModel get() {
    return model(module, orderEntityProvider.get(), databaseProvider.get(), appsPreferencesProvider.get(), serviceProvider.get(), iftttServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), appCoreServiceProvider.get(), promotionPreferenceProvider.get(), remoteConfigManagerProvider.get(), applicationContextProvider.get(), masterDataDatabaseProvider.get(), featureFlagProvider.get());
  }

  // Static entry point with exactly the constructor's parameter list; it only forwards to the
  // constructor.
  public static KioskBillModule_ModelFactory create(KioskBillModule module,
      Provider<OrderEntity> orderEntityProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<BillService> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new KioskBillModule_ModelFactory(module, orderEntityProvider, databaseProvider, appsPreferencesProvider, serviceProvider, iftttServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, appCoreServiceProvider, promotionPreferenceProvider, remoteConfigManagerProvider, applicationContextProvider, masterDataDatabaseProvider, featureFlagProvider);
  }

  // Lets a caller that already holds all fourteen values get a BillModel without a factory
  // instance. The arguments go to instance.model in the same order, and the result passes through
  // checkNotNullFromProvides, which throws NullPointerException on null, so a value returned from
  // here is never null.
  public static BillModel model(KioskBillModule instance, OrderEntity orderEntity,
      SQLiteDatabase sqliteDatabase, AppsPreferences appsPreferences, BillService service,
      IftttService iftttService, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService appCoreService,
      PromotionPreference promotionPreference, RemoteConfigManager remoteConfigManager,
      Context applicationContext, MasterDataDatabase masterDataDatabase, FeatureFlag featureFlag) {
    return Preconditions.checkNotNullFromProvides(instance.model(orderEntity, sqliteDatabase, appsPreferences, service, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, appCoreService, promotionPreference, remoteConfigManager, applicationContext, masterDataDatabase, featureFlag));
  }
}
