/*
 * Builds a BillModel by passing fourteen dependencies to the module's billModel method. The
 * constructor and create only store providers. get resolves all fourteen in parameter order and
 * passes them to the static billModel, which the component also calls directly with values it
 * already holds. A null from the module is rejected by checkNotNullFromProvides, and the factory
 * keeps no result between calls.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.method.dagger.PaymentMethodScope")
public final class PaymentMethodModule_BillModelFactory implements Factory<BillModel> {
  /**
   * This module instance receives every billModel call, so whatever state the module holds is
   * shared by all BillModels this factory creates.
   */
  private final PaymentMethodModule module;

  /**
   * Each field is asked for its value only inside get, never in the constructor.
   */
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

  private final Provider<Context> applicationContextProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  /**
   * Storing providers rather than values keeps construction free of side effects, so no service,
   * database or Retrofit client is touched until get runs.
   */
  public PaymentMethodModule_BillModelFactory(PaymentMethodModule module,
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

  public static PaymentMethodModule_BillModelFactory create(PaymentMethodModule module,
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
    // Provider generics are invariant and every provider here has a distinct type argument. A
    // mistaken argument order in this call or in callers of create will not compile.
    return new PaymentMethodModule_BillModelFactory(module, orderEntityProvider, databaseProvider, appsPreferencesProvider, serviceProvider, iftttServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, appCoreServiceProvider, promotionPreferenceProvider, remoteConfigManagerProvider, applicationContextProvider, masterDataDatabaseProvider, featureFlagProvider);
  }

  /**
   * The component uses this static form so it can pass values resolved from its own providers and
   * the AppComponent without building a factory object.
   */
  public static BillModel billModel(PaymentMethodModule instance, OrderEntity orderEntity,
      SQLiteDatabase database, AppsPreferences appsPreferences, BillService service,
      IftttService iftttService, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService appCoreService,
      PromotionPreference promotionPreference, RemoteConfigManager remoteConfigManager,
      Context applicationContext, MasterDataDatabase masterDataDatabase, FeatureFlag featureFlag) {
    // The module's result is passed through unchanged once checkNotNullFromProvides confirms it is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.billModel(orderEntity, database, appsPreferences, service, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, appCoreService, promotionPreference, remoteConfigManager, applicationContext, masterDataDatabase, featureFlag));
  }

  @Override
  public BillModel get() {
    // Providers are resolved left to right. If an earlier provider throws, the later ones are
    // never asked. Any unscoped provider yields a new object on each get.
    return billModel(module, orderEntityProvider.get(), databaseProvider.get(), appsPreferencesProvider.get(), serviceProvider.get(), iftttServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), appCoreServiceProvider.get(), promotionPreferenceProvider.get(), remoteConfigManagerProvider.get(), applicationContextProvider.get(), masterDataDatabaseProvider.get(), featureFlagProvider.get());
  }
}
