/*
 * Builds an UpdatePaxModel from six dependencies: preferences, SQLite database, core service,
 * language, style manager and analytics. They are passed in that order to the module's model
 * method. The instance path through get resolves all six providers on each call and caches
 * nothing. The static model method takes values that are already resolved, and the component in
 * this package calls it that way.
 */
package com.zenmetec.emenu.module.updatepax.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.updatepax.dagger.UpdatePaxScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdatePaxModule_ModelFactory implements Factory<UpdatePaxModel> {
  private final UpdatePaxModule module;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  // Supplies the AppCoreService that goes in as the authService argument; it is the same type the
  // service factory in this package produces.
  private final Provider<AppCoreService> authServiceProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public UpdatePaxModule_ModelFactory(UpdatePaxModule module,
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
  public UpdatePaxModel get() {
    // The providers are queried left to right. If one throws, the rest are never queried and no
    // model is built. Each call creates a new model unless the providers and the caller cache.
    return model(module, preferencesProvider.get(), databaseProvider.get(), authServiceProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static UpdatePaxModule_ModelFactory create(UpdatePaxModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<AppCoreService> authServiceProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new UpdatePaxModule_ModelFactory(module, preferencesProvider, databaseProvider, authServiceProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  // The arguments are forwarded positionally, so this order has to match the module's model
  // method.
  public static UpdatePaxModel model(UpdatePaxModule instance, AppsPreferences preferences,
      SQLiteDatabase database, AppCoreService authService, ZenmeTecLanguage zenmeTecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmeTecAnalytics) {
    // A null model from the module is turned into an exception instead of being handed on to the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, database, authService, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
