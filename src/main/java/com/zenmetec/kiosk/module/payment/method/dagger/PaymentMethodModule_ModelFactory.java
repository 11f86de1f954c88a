/*
 * Builds the PaymentMethodModel for the payment-method scope. It takes one value from each of
 * seven providers and hands them, with the module, to the module's model method. get() is the
 * Factory entry point. The static create and model methods let a component build this factory, or
 * run the provision directly without it. A null result from the module is rejected with an
 * exception, so it never reaches the object graph.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.method.dagger.PaymentMethodScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodModule_ModelFactory implements Factory<PaymentMethodModel> {
  // The module whose model method does the actual construction. The same module instance serves
  // every get() call.
  private final PaymentMethodModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<CrmService> crmServiceProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  // Only stores the module and the providers. No provider is called until get() runs, so building
  // the factory creates no dependencies.
  public PaymentMethodModule_ModelFactory(PaymentMethodModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.crmServiceProvider = crmServiceProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public PaymentMethodModel get() {
    // Every provider is asked for a value on each get(). Whether that yields a fresh or a shared
    // object depends on how each provider was built, not on this class. The arguments are passed
    // by position, so their order has to match the module method's parameter order.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), crmServiceProvider.get(), apiCoreConstantProvider.get());
  }

  public static PaymentMethodModule_ModelFactory create(PaymentMethodModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new PaymentMethodModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, crmServiceProvider, apiCoreConstantProvider);
  }

  // The shared construction path for both get() and direct component calls. Callers that already
  // hold the seven values can skip the providers entirely.
  public static PaymentMethodModel model(PaymentMethodModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase database, ZenmeTecLanguage languageManager,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics, CrmService crmService,
      ApiCoreConstant apiConstant) {
    // checkNotNullFromProvides throws a NullPointerException if the module's model method returns
    // null, so callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, languageManager, styleManager, zenmeTecAnalytics, crmService, apiConstant));
  }
}
