/*
 * Builds a CrmPinModel by gathering eight dependencies from separate providers and passing them,
 * with the module, to CrmPinModule.model. The providers arrive through the constructor or create,
 * are stored unchanged, and are only read when get() runs. get() resolves every dependency on each
 * call, so the model is as fresh or as shared as the providers make it. The static model method
 * holds the actual call and null check, so it can also be used by code that has already resolved
 * the dependencies itself.
 */
package com.zenmetec.kiosk.module.crmpin.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.crmpin.dagger.CrmPinScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmPinModule_ModelFactory implements Factory<CrmPinModel> {
  // The module instance whose model method does the construction; it is shared with the other
  // factories of the same module.
  private final CrmPinModule module;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  // Holds AppCoreService providers; its value is passed to the model as the authService argument.
  private final Provider<AppCoreService> authServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<CrmService> crmServiceProvider;

  // Last argument of the model call; the constructor, create and model all keep the same parameter
  // order, so a new dependency must be added in the same position in each.
  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public CrmPinModule_ModelFactory(CrmPinModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider, Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.authServiceProvider = authServiceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.crmServiceProvider = crmServiceProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved in parameter order:
  // preferences, database, the AppCoreService, language, style manager, analytics, CrmService,
  // then ApiCoreConstant. If one provider throws, the later ones are not called.
  @Override
  public CrmPinModel get() {
    return model(module, preferencesProvider.get(), databaseProvider.get(), authServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), crmServiceProvider.get(), apiCoreConstantProvider.get());
  }

  public static CrmPinModule_ModelFactory create(CrmPinModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider, Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new CrmPinModule_ModelFactory(module, preferencesProvider, databaseProvider, authServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, crmServiceProvider, apiCoreConstantProvider);
  }

  // Forwards all eight values unchanged to the module, then checks the result: a null model raises
  // an exception here instead of being returned.
  public static CrmPinModel model(CrmPinModule instance, AppsPreferences preferences,
      SQLiteDatabase database, AppCoreService authService, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics, CrmService crmService,
      ApiCoreConstant apiCoreConstant) {
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, database, authService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant));
  }
}
