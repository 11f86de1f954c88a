/*
 * Creates an InputCustomerNameModel by handing seven dependencies to the module's model method. It
 * can be used two ways: as a Factory whose get asks every provider for a value on each call, or
 * through the static model method, which the component calls directly with values it has already
 * resolved. The factory does no caching of its own; the scope named in the annotation only takes
 * effect where a component wraps it, as DaggerInputCustomerNameComponent does with DoubleCheck.
 */
package com.zenmetec.kiosk.module.customername.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.Personalisation;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.customername.dagger.InputCustomerNameScope")
@QualifierMetadata
@DaggerGenerated
public final class InputCustomerNameModule_ModelFactory implements Factory<InputCustomerNameModel> {
  /**
   * Module whose model method builds the result; the factory only gathers the arguments for it.
   */
  private final InputCustomerNameModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<Personalisation> personalisationProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public InputCustomerNameModule_ModelFactory(InputCustomerNameModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<Personalisation> personalisationProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.personalisationProvider = personalisationProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.databaseProvider = databaseProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public InputCustomerNameModel get() {
    // Every call invokes all seven providers and the module again; any reuse of objects must come
    // from those providers or from the module.
    return model(module, appsPreferencesProvider.get(), personalisationProvider.get(), zenmeTecLanguageProvider.get(), databaseProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), apiCoreConstantProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static InputCustomerNameModule_ModelFactory create(InputCustomerNameModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<Personalisation> personalisationProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new InputCustomerNameModule_ModelFactory(module, appsPreferencesProvider, personalisationProvider, zenmeTecLanguageProvider, databaseProvider, styleManagerProvider, zenmeTecAnalyticsProvider, apiCoreConstantProvider);
  }

  /**
   * Argument order must match the module's model signature exactly: preferences, personalisation
   * service, language, database, style manager, analytics, API constants.
   */
  public static InputCustomerNameModel model(InputCustomerNameModule instance,
      AppsPreferences appPreferences, Personalisation kioskServices, ZenmeTecLanguage tsLanguage,
      SQLiteDatabase database, StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics,
      ApiCoreConstant apiCoreConstant) {
    // A null returned by the module's model method throws here, so callers never receive a null
    // model.
    return Preconditions.checkNotNullFromProvides(instance.model(appPreferences, kioskServices, tsLanguage, database, styleManager, zenmeTecAnalytics, apiCoreConstant));
  }
}
