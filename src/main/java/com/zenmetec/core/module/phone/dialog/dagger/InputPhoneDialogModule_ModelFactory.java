/*
 * Builds the InputPhoneDialogModel for Dagger from ten dependencies and the InputPhoneDialogModule
 * that declares the model method. The constructor only stores the providers, and nothing is
 * resolved until get runs. get asks every provider in the same order as the module method's
 * parameters and hands the results to the static model method. That method calls the module and
 * throws if the module returns null. create builds a factory, while the static model method lets a
 * caller build the model from values it already holds.
 */
package com.zenmetec.core.module.phone.dialog.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogModel;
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

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneDialogScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneDialogModule_ModelFactory implements Factory<InputPhoneDialogModel> {
  private final InputPhoneDialogModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  /**
   * This is a raw SQLiteDatabase handle, separate from the MasterDataDatabase provider further
   * down. Both are passed to the model.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  /**
   * It is named serviceProvider but typed Personalisation, and it feeds the model's service
   * parameter.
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
   * The constructor stores the module and the ten providers without calling any of them, so
   * creating the factory does not yet create any dependency.
   */
  public InputPhoneDialogModule_ModelFactory(InputPhoneDialogModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<Personalisation> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider, Provider<ApiCoreConstant> apiCoreConstantProvider,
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

  @Override
  public InputPhoneDialogModel get() {
    // Each provider is asked once per get, left to right. If any provider throws, the model is
    // never built and the exception reaches the caller.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), serviceProvider.get(), iftttServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), crmServiceProvider.get(), apiCoreConstantProvider.get(), masterDataDatabaseProvider.get());
  }

  /**
   * create returns a new factory on each call. Its arguments go to the constructor in the same
   * positions.
   */
  public static InputPhoneDialogModule_ModelFactory create(InputPhoneDialogModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<Personalisation> serviceProvider,
      Provider<IftttService> iftttServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<CrmService> crmServiceProvider, Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider) {
    return new InputPhoneDialogModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, serviceProvider, iftttServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, crmServiceProvider, apiCoreConstantProvider, masterDataDatabaseProvider);
  }

  /**
   * Each argument is forwarded unchanged, in the same position, to InputPhoneDialogModule.model.
   */
  public static InputPhoneDialogModel model(InputPhoneDialogModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase database, Personalisation service,
      IftttService iftttService, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, CrmService crmService,
      ApiCoreConstant apiCoreConstant, MasterDataDatabase masterDataDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module's model method
    // returns null, so get never yields a null model.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, service, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant, masterDataDatabase));
  }
}
