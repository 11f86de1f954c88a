/*
 * Builds the PaymentModel for the payment scope from thirteen dependencies by passing them to
 * PaymentModule.model. Among them are the current OrderEntity, a raw SQLiteDatabase, BillService,
 * CrmService, AppCoreService and the remote config. Each input is held as a Provider, so nothing
 * is resolved at construction. get() reads every provider once and forwards the values in a fixed
 * order through the static model helper. That helper is the only place the module method is
 * called, and it refuses a null result. Nothing is cached, so each get() returns whatever the
 * module method produces on that call.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentModel;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_ModelFactory implements Factory<PaymentModel> {
  private final PaymentModule module;

  // Supplies an OrderEntity, the type PaymentModule_OrderModelFactory produces; the model receives
  // whatever this provider returns at the moment get() runs.
  private final Provider<OrderEntity> orderModelProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  // Named serviceProvider but typed BillService, the same type PaymentModule_ServiceFactory builds
  // from Retrofit.
  private final Provider<BillService> serviceProvider;

  private final Provider<IftttService> iftttServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<CrmService> crmServiceProvider;

  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  // Stores the providers without calling them, so no dependency is created or touched until get()
  // runs.
  public PaymentModule_ModelFactory(PaymentModule module,
      Provider<OrderEntity> orderModelProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<BillService> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider, Provider<AppCoreService> appCoreServiceProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.orderModelProvider = orderModelProvider;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.iftttServiceProvider = iftttServiceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.crmServiceProvider = crmServiceProvider;
    this.appCoreServiceProvider = appCoreServiceProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  // The thirteen providers are resolved in argument order before the module runs; if one throws,
  // later providers are never read and no PaymentModel is built.
  @Override
  public PaymentModel get() {
    return model(module, orderModelProvider.get(), databaseProvider.get(), appsPreferencesProvider.get(), serviceProvider.get(), iftttServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), crmServiceProvider.get(), appCoreServiceProvider.get(), promotionPreferenceProvider.get(), remoteConfigManagerProvider.get(), apiCoreConstantProvider.get());
  }

  // Wiring entry point that only forwards to the constructor, keeping the same parameter order, so
  // the two signatures must change together.
  public static PaymentModule_ModelFactory create(PaymentModule module,
      Provider<OrderEntity> orderModelProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<BillService> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider, Provider<AppCoreService> appCoreServiceProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new PaymentModule_ModelFactory(module, orderModelProvider, databaseProvider, appsPreferencesProvider, serviceProvider, iftttServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, crmServiceProvider, appCoreServiceProvider, promotionPreferenceProvider, remoteConfigManagerProvider, apiCoreConstantProvider);
  }

  // Takes already-resolved values so the module can be called without a Provider; a null return
  // from PaymentModule.model becomes a NullPointerException from checkNotNullFromProvides rather
  // than a null PaymentModel reaching callers.
  public static PaymentModel model(PaymentModule instance, OrderEntity orderModel,
      SQLiteDatabase database, AppsPreferences appsPreferences, BillService service,
      IftttService iftttService, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, CrmService crmService,
      AppCoreService appCoreService, PromotionPreference promotionPreference,
      RemoteConfigManager remoteConfigManager, ApiCoreConstant apiCoreConstant) {
    return Preconditions.checkNotNullFromProvides(instance.model(orderModel, database, appsPreferences, service, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, appCoreService, promotionPreference, remoteConfigManager, apiCoreConstant));
  }
}
