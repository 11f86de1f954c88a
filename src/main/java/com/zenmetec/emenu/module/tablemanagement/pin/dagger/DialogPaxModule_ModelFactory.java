/*
 * Builds the DialogPaxModel by handing the module's model method six dependencies: preferences, an
 * SQLite database, the core service, language, style manager and analytics. The instance form
 * holds one provider per dependency and resolves all of them on every get(). The static model
 * method takes values that are already resolved; the component uses it, passing in its cached core
 * service and the objects exposed by the AppComponent.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.pin.dagger.DialogPaxScope")
@QualifierMetadata
@DaggerGenerated
public final class DialogPaxModule_ModelFactory implements Factory<DialogPaxModel> {
  private final DialogPaxModule module;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  /**
   * Named as an auth service but typed as AppCoreService; it is passed to the module as the
   * coreService argument.
   */
  private final Provider<AppCoreService> authServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public DialogPaxModule_ModelFactory(DialogPaxModule module,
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
  public DialogPaxModel get() {
    // Every provider is called, in parameter order, on each get(), so with unscoped providers each
    // call yields a new model built from new dependencies. Any caching has to come from a wrapper
    // such as DoubleCheck.
    return model(module, preferencesProvider.get(), databaseProvider.get(), authServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static DialogPaxModule_ModelFactory create(DialogPaxModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new DialogPaxModule_ModelFactory(module, preferencesProvider, databaseProvider, authServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static DialogPaxModel model(DialogPaxModule instance, AppsPreferences preferences,
      SQLiteDatabase database, AppCoreService coreService, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics) {
    // Rejects a null model from the module with an exception, so callers of this method never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, database, coreService, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
