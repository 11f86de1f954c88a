/*
 * Builds the InputBuzzerModel from five app-level services: app preferences, the language helper,
 * an SQLite database, the style manager and analytics. get() resolves each provider in that order
 * and passes the values to InputBuzzerModule.model. The static model method does the same with
 * values already in hand, and that is how the buzzer component calls it. A null model from the
 * module ends in a NullPointerException.
 */
package com.zenmetec.kiosk.module.buzzer.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.buzzer.dagger.InputBuzzerScope")
@QualifierMetadata
@DaggerGenerated
public final class InputBuzzerModule_ModelFactory implements Factory<InputBuzzerModel> {
  private final InputBuzzerModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  /**
   * Typed as Android's SQLiteDatabase, so the model receives the database object itself rather
   * than a path or a helper.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public InputBuzzerModule_ModelFactory(InputBuzzerModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.databaseProvider = databaseProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public InputBuzzerModel get() {
    // Every call resolves all five providers and calls the module again. The buzzer component
    // avoids duplicate models by wrapping its own provider in DoubleCheck, not by using this
    // factory.
    return model(module, appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), databaseProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static InputBuzzerModule_ModelFactory create(InputBuzzerModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new InputBuzzerModule_ModelFactory(module, appsPreferencesProvider, zenmeTecLanguageProvider, databaseProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static InputBuzzerModel model(InputBuzzerModule instance, AppsPreferences appsPreferences,
      ZenmeTecLanguage zenmeTecLanguage, SQLiteDatabase database, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics) {
    // The checkNotNullFromProvides wrapper means the module's model method must never return null;
    // if it does, injection stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, zenmeTecLanguage, database, styleManager, zenmeTecAnalytics));
  }
}
