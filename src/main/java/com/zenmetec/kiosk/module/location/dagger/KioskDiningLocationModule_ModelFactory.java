/*
 * Builds a KioskDiningLocationModel by handing a preferences object, an SQLite database, and
 * language, style and analytics objects to KioskDiningLocationModule.model. An instance pulls each
 * dependency from its Provider on every get(). The static model method takes ready objects, and
 * that is how the component calls it inside its own cached provider.
 */
package com.zenmetec.kiosk.module.location.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the scope named for the dining-location bindings. The factory itself keeps no instance,
 * so any per-scope reuse comes from whatever wraps it.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.location.dagger.KioskDiningLocationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KioskDiningLocationModule_ModelFactory implements Factory<KioskDiningLocationModel> {
  private final KioskDiningLocationModule module;

  private final Provider<AppsPreferences> preferencesProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public KioskDiningLocationModule_ModelFactory(KioskDiningLocationModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public KioskDiningLocationModel get() {
    // The provider order here must match the parameter order of model. Each provider is asked
    // again on every call.
    return model(module, preferencesProvider.get(), databaseProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get());
  }

  // Static alternative to the constructor that stores the module and providers as given. No
  // provider is called until get().
  public static KioskDiningLocationModule_ModelFactory create(KioskDiningLocationModule module,
      Provider<AppsPreferences> preferencesProvider, Provider<SQLiteDatabase> databaseProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new KioskDiningLocationModule_ModelFactory(module, preferencesProvider, databaseProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider);
  }

  public static KioskDiningLocationModel model(KioskDiningLocationModule instance,
      AppsPreferences preferences, SQLiteDatabase database, ZenmeTecLanguage zenmetecLanguage,
      StyleManager styleManager, ZenmeTecAnalytics zenmetecAnalytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.model(preferences, database, zenmetecLanguage, styleManager, zenmetecAnalytics));
  }
}
