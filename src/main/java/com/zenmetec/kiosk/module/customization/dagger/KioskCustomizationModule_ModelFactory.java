/*
 * Produces a CustomizationModel by calling the module's model method with a database, preferences,
 * a language, a style manager, analytics and a feature flag. get pulls one value from each of the
 * six providers and passes them to the static model method. The component also calls that static
 * method directly, with values read from its AppComponent. This factory keeps no instance, so each
 * get calls the module again; any scoping named in ScopeMetadata is left to the caller, such as
 * the component's caching provider.
 */
package com.zenmetec.kiosk.module.customization.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.module.customization.CustomizationModel;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.customization.dagger.KioskCustomizationScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskCustomizationModule_ModelFactory implements Factory<CustomizationModel> {
  /**
   * The module whose model method builds the result.
   */
  private final KioskCustomizationModule module;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> zenmeTecLanguageProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public KioskCustomizationModule_ModelFactory(KioskCustomizationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.zenmeTecLanguageProvider = zenmeTecLanguageProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public CustomizationModel get() {
    // The providers are read in the order of model's parameters, and every get performs all six
    // lookups again.
    return model(module, databaseProvider.get(), appsPreferencesProvider.get(), zenmeTecLanguageProvider.get(), styleManagerProvider.get(), zenmeTecAnalyticsProvider.get(), featureFlagProvider.get());
  }

  /**
   * Wraps the module and the six providers without reading any of them; values are fetched only on
   * get.
   */
  public static KioskCustomizationModule_ModelFactory create(KioskCustomizationModule module,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> zenmeTecLanguageProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new KioskCustomizationModule_ModelFactory(module, databaseProvider, appsPreferencesProvider, zenmeTecLanguageProvider, styleManagerProvider, zenmeTecAnalyticsProvider, featureFlagProvider);
  }

  public static CustomizationModel model(KioskCustomizationModule instance,
      SQLiteDatabase database, AppsPreferences appsPreferences,
      ZenmeTecLanguage zenmeTecLanguage, StyleManager styleManager,
      ZenmeTecAnalytics zenmeTecAnalytics, FeatureFlag featureFlag) {
    // A null from the module's model method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.model(database, appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, featureFlag));
  }
}
