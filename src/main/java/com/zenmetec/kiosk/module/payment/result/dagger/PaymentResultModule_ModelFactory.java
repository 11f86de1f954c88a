/*
 * Supplies a PaymentResultModel by passing eight dependencies to PaymentResultModule.model:
 * preferences, language, style manager, analytics, the SQLite database, the receipt and core
 * services, and the API constants. get() resolves every provider on each call and delegates to the
 * static model method. The component calls that static method directly with values it has already
 * resolved. A null return from the module becomes an exception rather than being passed on.
 */
package com.zenmetec.kiosk.module.payment.result.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.ReceiptService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.result.dagger.PaymentResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentResultModule_ModelFactory implements Factory<PaymentResultModel> {
  private final PaymentResultModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  // When wired through DaggerPaymentResultComponent, both services come from that component's own
  // cached providers rather than from AppComponent.
  private final Provider<ReceiptService> serviceProvider;

  private final Provider<AppCoreService> appCoreServiceProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  // The constructor only stores the providers and resolves nothing, so creating the factory has no
  // effect on any dependency until get() is called.
  public PaymentResultModule_ModelFactory(PaymentResultModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<ReceiptService> serviceProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.appCoreServiceProvider = appCoreServiceProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public PaymentResultModel get() {
    // Java evaluates these arguments left to right, so a provider with side effects runs before
    // the ones after it. For example, serviceProvider creates its service before
    // appCoreServiceProvider is asked.
    return model(module, appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), databaseProvider.get(), serviceProvider.get(), appCoreServiceProvider.get(), apiCoreConstantProvider.get());
  }

  public static PaymentResultModule_ModelFactory create(PaymentResultModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<ReceiptService> serviceProvider,
      Provider<AppCoreService> appCoreServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new PaymentResultModule_ModelFactory(module, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, databaseProvider, serviceProvider, appCoreServiceProvider, apiCoreConstantProvider);
  }

  // Static entry point that the component's SwitchingProvider (id 2) calls after resolving every
  // argument itself.
  public static PaymentResultModel model(PaymentResultModule instance,
      AppsPreferences appsPreferences, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics, SQLiteDatabase database,
      ReceiptService service, AppCoreService appCoreService, ApiCoreConstant apiCoreConstant) {
    // A null model from the module raises NullPointerException here, so the presenter never
    // receives a null model along this path.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, database, service, appCoreService, apiCoreConstant));
  }
}
