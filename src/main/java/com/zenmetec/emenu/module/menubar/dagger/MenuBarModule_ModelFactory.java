package com.zenmetec.emenu.module.menubar.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.emenu.module.menubar.mvp.MenuBarModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.MenuBarScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuBarModule_ModelFactory implements Factory<MenuBarModel> {
  private final MenuBarModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  // Holds the AppCoreService binding under the name authService. It is passed as the last argument
  // of the module method.
  private final Provider<AppCoreService> authServiceProvider;

  public MenuBarModule_ModelFactory(MenuBarModule module,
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
  public MenuBarModel get() {
    // The providers are resolved in the parameter order of MenuBarModule.model. A new model is
    // built on every call, and the dependencies are fresh unless the providers themselves cache.
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), authServiceProvider.get());
  }

  public static MenuBarModule_ModelFactory create(MenuBarModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<AppCoreService> authServiceProvider) {
    // Only stores the providers. No dependency is resolved until get() is called.
    return new MenuBarModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, authServiceProvider);
  }

  public static MenuBarModel model(MenuBarModule instance, AppsPreferences appsPreferences,
      SQLiteDatabase database, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, AppCoreService authService) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // model.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics, authService));
  }
}
