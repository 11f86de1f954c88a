/*
 * Builds the InputPhoneModel by resolving ten dependencies from their providers and passing them,
 * together with the module, to InputPhoneModule.model. The constructor or create only stores the
 * providers. Each get resolves every dependency and then calls the static model method, which
 * invokes the module and rejects a null result. The scope metadata ties this binding to
 * InputPhoneScope, and the empty qualifier metadata means none of its arguments is qualified.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.module.phone.activity.mvp.InputPhoneModel;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.repository.service.Personalisation;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneModule_ModelFactory implements Factory<InputPhoneModel> {
  private final InputPhoneModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  /**
   * Supplies the Personalisation instance that reaches the module under the parameter name
   * service.
   */
  private final Provider<Personalisation> serviceProvider;

  private final Provider<IftttService> iftttServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<CrmService> crmServiceProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  /**
   * Nothing is resolved here: every provider is only stored, so building the dependencies waits
   * until get is called.
   */
  public InputPhoneModule_ModelFactory(InputPhoneModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<Personalisation> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.iftttServiceProvider = iftttServiceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.crmServiceProvider = crmServiceProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
  }

  /**
   * Java evaluates arguments from left to right, so the providers are queried in field order, from
   * preferences through MasterDataDatabase. If any of them throws, the later ones are never called
   * and no model is built. Each call fetches the values again and calls the module again, because
   * this factory keeps no result.
   */
  @Override
  public InputPhoneModel get() {
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), serviceProvider.get(), iftttServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), crmServiceProvider.get(), apiCoreConstantProvider.get(), masterDataDatabaseProvider.get());
  }

  /**
   * Each provider has a distinct generic type, so passing them to create in the wrong order fails
   * to compile rather than binding the wrong dependency.
   */
  public static InputPhoneModule_ModelFactory create(InputPhoneModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<Personalisation> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    return new InputPhoneModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, serviceProvider, iftttServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, crmServiceProvider, apiCoreConstantProvider, masterDataDatabaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called without a factory instance.
   * checkNotNullFromProvides throws a NullPointerException if instance.model returns null, so
   * callers never receive a null model.
   */
  public static InputPhoneModel model(InputPhoneModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase database, Personalisation service,
      IftttService iftttService, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, CrmService crmService,
      ApiCoreConstant apiCoreConstant, MasterDataDatabase masterDataDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, service, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant, masterDataDatabase));
  }
}
