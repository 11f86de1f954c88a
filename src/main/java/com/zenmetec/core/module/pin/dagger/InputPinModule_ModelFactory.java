/*
 * Produces an InputPinModel by passing six dependencies to InputPinModule.model: preferences, the
 * SQLite database, an AppCoreService, language, the style manager and analytics. As a Provider
 * built with create, its get resolves all six providers on each call. DaggerInputPinComponent
 * skips the instance and calls the static model method with values it already holds. Nothing is
 * cached here, so repeated get calls return whatever the module returns each time.
 */
package com.zenmetec.core.module.pin.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.pin.mvp.InputPinModel;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.pin.dagger.InputPinScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPinModule_ModelFactory implements Factory<InputPinModel> {
  private final InputPinModule module;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  // Although named authServiceProvider, it supplies an AppCoreService, which is passed as the
  // module's authService argument.
  private final Provider<AppCoreService> authServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public InputPinModule_ModelFactory(InputPinModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.authServiceProvider = authServiceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public InputPinModel get() {
    // The providers are resolved in parameter order, preferences first and analytics last, so any
    // side effects of resolving them happen in that order.
    return model(module, preferencesProvider.get(), databaseProvider.get(), authServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static InputPinModule_ModelFactory create(InputPinModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    // create is interchangeable with the constructor and performs no checks of its own, so null
    // providers only fail later when get runs.
    return new InputPinModule_ModelFactory(module, preferencesProvider, databaseProvider, authServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static InputPinModel model(InputPinModule instance, AppsPreferences preferences,
      SQLiteDatabase database, AppCoreService authService, ZenmeTecLanguage zenmetecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmetecAnalytics) {
    // A null from the module's model method throws here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, database, authService, zenmetecLanguage, styleManager, zenmetecAnalytics));
  }
}
