/*
 * Builds a CallWaiterModel by passing six dependencies to CallWaiterModule.model: app preferences,
 * the SQLite database, language, style manager, analytics and an AppCoreService. The instance form
 * keeps one provider per dependency and resolves them all on each get. The static model method
 * takes ready values, and DaggerCallWaiterComponent calls it, feeding it from AppComponent plus
 * its own cached AppCoreService provider. The scope metadata records that the binding belongs to
 * the CallWaiterScoupe scope.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.CallWaiterScoupe")
@QualifierMetadata
public final class CallWaiterModule_ModelFactory implements Factory<CallWaiterModel> {
  private final CallWaiterModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  /**
   * Provides the AppCoreService passed as the model's last argument, the same type that
   * CallWaiterModule_AppCoreServiceFactory produces.
   */
  private final Provider<AppCoreService> authServiceProvider;

  public CallWaiterModule_ModelFactory(CallWaiterModule module,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<SQLiteDatabase> databaseProvider,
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
  public CallWaiterModel get() {
    // Every call fetches all six providers in argument order and asks the module for a model. A
    // single shared model exists only when a caller wraps this binding, as the component does with
    // DoubleCheck.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), authServiceProvider.get());
  }

  public static CallWaiterModule_ModelFactory create(CallWaiterModule module,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> authServiceProvider) {
    return new CallWaiterModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, authServiceProvider);
  }

  public static CallWaiterModel model(CallWaiterModule instance, AppsPreferences appsPreferences,
      SQLiteDatabase database, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService authService) {
    // A null from the module method becomes a NullPointerException here rather than a null model
    // handed to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics, authService));
  }
}
