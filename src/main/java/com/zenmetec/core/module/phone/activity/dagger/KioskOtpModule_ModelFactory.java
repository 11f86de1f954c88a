/*
 * Builds the KioskOtpModel from preferences, an SQLite database, language, style and analytics,
 * each resolved from its provider at get time. These are passed to KioskOtpModule.model, and a
 * null result is rejected. This factory sits in the same package as the InputPhone factories but
 * is bound to KioskOtpScope and its own module. It takes fewer dependencies than the InputPhone
 * model: no remote services and no MasterDataDatabase.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.KioskOtpScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskOtpModule_ModelFactory implements Factory<KioskOtpModel> {
  private final KioskOtpModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  /**
   * The SQLiteDatabase is obtained from the provider only when get runs, not when the factory is
   * built.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public KioskOtpModule_ModelFactory(KioskOtpModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  /**
   * Providers are queried left to right: preferences, database, language, style, analytics. An
   * exception from one prevents the later calls and the module call. Nothing is cached between
   * calls.
   */
  @Override
  public KioskOtpModel get() {
    return model(module, appsPreferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  public static KioskOtpModule_ModelFactory create(KioskOtpModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new KioskOtpModule_ModelFactory(module, appsPreferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  /**
   * Lets a caller build the model from values it already holds. checkNotNullFromProvides throws a
   * NullPointerException if instance.model returns null.
   */
  public static KioskOtpModel model(KioskOtpModule instance, AppsPreferences appsPreferences,
      SQLiteDatabase database, ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.model(appsPreferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics));
  }
}
