/*
 * Assembles a ViewBillModel from six collaborators: app preferences, an SQLite database, a
 * language helper, a style manager, analytics and an AppCoreService. The factory keeps one
 * provider per collaborator, and get resolves them all. It forwards them, with the module, to the
 * static model method, which calls ViewBillModule.model and rejects a null result. The provider
 * fields and the constructor, create and model parameters all follow the same order. get relies on
 * that order to match each value to its parameter.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.emenu.module.menubar.mvp.ViewBillModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.ViewBillScoupe")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBillModule_ModelFactory implements Factory<ViewBillModel> {
  private final ViewBillModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  // This provider feeds the appCoreService parameter of model, the last argument passed in get.
  private final Provider<AppCoreService> authServiceProvider;

  public ViewBillModule_ModelFactory(ViewBillModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> authServiceProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public ViewBillModel get() {
    // Each provider is resolved once per call, left to right; if one of them throws, the later
    // ones are not asked and no model is built.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), authServiceProvider.get());
  }

  public static ViewBillModule_ModelFactory create(ViewBillModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> authServiceProvider) {
    // create passes its arguments to the constructor unchanged and in the same order.
    return new ViewBillModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, authServiceProvider);
  }

  public static ViewBillModel model(ViewBillModule instance, AppsPreferences appsPreferences,
      SQLiteDatabase database, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService appCoreService) {
    // checkNotNullFromProvides throws NullPointerException when ViewBillModule.model returns null,
    // so a model from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics, appCoreService));
  }
}
