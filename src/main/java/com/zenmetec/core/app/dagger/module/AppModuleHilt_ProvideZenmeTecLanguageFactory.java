/*
 * Provides the ZenmeTecLanguage translator for injection from the application Context,
 * AppsPreferences and an SQLiteDatabase. get() resolves those providers in that order, and the
 * static provideZenmeTecLanguage passes them to the module's method, throwing a
 * NullPointerException if the module returns null. The printer manager and Redcat factories take a
 * ZenmeTecLanguage as input, so building it sits on their path too.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. This factory builds a new ZenmeTecLanguage on
 * every get(), so one shared translator depends on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_ProvideZenmeTecLanguageFactory implements Factory<ZenmeTecLanguage> {
  private final AppModuleHilt module;

  /**
   * Qualified as the application context, as the QualifierMetadata records.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppsPreferences> appPreferenceProvider;

  /**
   * The database comes from an unqualified SQLiteDatabase binding, the same type that the order
   * cart sync and Redcat factories also ask for.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  public AppModuleHilt_ProvideZenmeTecLanguageFactory(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appPreferenceProvider,
      Provider<SQLiteDatabase> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ZenmeTecLanguage get() {
    // All three providers are read here on each call, not at construction.
    return provideZenmeTecLanguage(module, contextProvider.get(), appPreferenceProvider.get(), databaseProvider.get());
  }

  public static AppModuleHilt_ProvideZenmeTecLanguageFactory create(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appPreferenceProvider,
      Provider<SQLiteDatabase> databaseProvider) {
    return new AppModuleHilt_ProvideZenmeTecLanguageFactory(module, contextProvider, appPreferenceProvider, databaseProvider);
  }

  public static ZenmeTecLanguage provideZenmeTecLanguage(AppModuleHilt instance, Context context,
      AppsPreferences appPreference, SQLiteDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenmeTecLanguage(context, appPreference, database));
  }
}
