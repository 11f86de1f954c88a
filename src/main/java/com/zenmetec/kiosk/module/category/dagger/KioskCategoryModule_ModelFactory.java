/*
 * Builds a CategoryModel by calling the module's model method with six dependencies: a SQLite
 * database, app preferences, an AppCoreService, and language, style manager and analytics objects.
 * The factory keeps the module plus one provider per dependency. get() fetches all six and
 * forwards them in a fixed order to the static model method. The component calls that static
 * method directly with its own values, bypassing any factory instance, so both paths end in the
 * same module call.
 */
package com.zenmetec.kiosk.module.category.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.category.CategoryModel;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.category.dagger.KioskCategoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskCategoryModule_ModelFactory implements Factory<CategoryModel> {
  private final KioskCategoryModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  // Nothing in this class caches, so each get() calls the module's model method again. Any reuse
  // of one model has to come from a wrapper such as the component's DoubleCheck.
  private final Provider<AppCoreService> authServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public KioskCategoryModule_ModelFactory(KioskCategoryModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.authServiceProvider = authServiceProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public CategoryModel get() {
    // The providers are read left to right in parameter order. The service provider therefore runs
    // third, after the database and preferences have been fetched.
    return model(module, databaseProvider.get(), appsPreferencesProvider.get(), authServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static KioskCategoryModule_ModelFactory create(KioskCategoryModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new KioskCategoryModule_ModelFactory(module, databaseProvider, appsPreferencesProvider, authServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static CategoryModel model(KioskCategoryModule instance, SQLiteDatabase database,
      AppsPreferences appsPreferences, AppCoreService authService, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics) {
    // A null result from the module's model method is rejected here, so callers of model never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.model(database, appsPreferences, authService, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
