package com.zenmetec.core.app.dagger.module;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.android.redcat.ZenmetecRedcat;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for ZenmetecRedcat, which needs preferences, language, database and feature
 * flags. Each get() creates a new instance and resolves all four providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideRedcatFactory implements Factory<ZenmetecRedcat> {
  private final AppModuleHilt module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmeTecLanguage> languageManagerProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public AppModuleHilt_ProvideRedcatFactory(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> languageManagerProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<FeatureFlag> featureFlagProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.databaseProvider = databaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ZenmetecRedcat get() {
    // Providers are resolved in parameter order. If one of them is costly, such as the
    // singleton-marked FeatureFlag or ZenmeTecLanguage, repeated calls rely on the component
    // caching those bindings.
    return provideRedcat(module, appsPreferencesProvider.get(), languageManagerProvider.get(), databaseProvider.get(), featureFlagProvider.get());
  }

  public static AppModuleHilt_ProvideRedcatFactory create(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecLanguage> languageManagerProvider,
      Provider<SQLiteDatabase> databaseProvider, Provider<FeatureFlag> featureFlagProvider) {
    // Static creator that keeps the provider wiring with the component rather than the module.
    return new AppModuleHilt_ProvideRedcatFactory(module, appsPreferencesProvider, languageManagerProvider, databaseProvider, featureFlagProvider);
  }

  public static ZenmetecRedcat provideRedcat(AppModuleHilt instance, AppsPreferences appsPreferences,
      ZenmeTecLanguage languageManager, SQLiteDatabase database, FeatureFlag featureFlag) {
    // A null return from the module method throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRedcat(appsPreferences, languageManager, database, featureFlag));
  }
}
