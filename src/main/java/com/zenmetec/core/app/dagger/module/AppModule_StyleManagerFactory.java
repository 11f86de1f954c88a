/*
 * Produces a StyleManager from AppsPreferences and an SQLiteDatabase through
 * AppModule.styleManager. get() draws both values from their providers and forwards them to the
 * static styleManager, which also checks that the module's result is not null.
 */
package com.zenmetec.core.app.dagger.module;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_StyleManagerFactory implements Factory<StyleManager> {
  private final AppModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  /**
   * Resolved on each get(), so every StyleManager built here receives whatever SQLiteDatabase the
   * provider returns at that moment.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  public AppModule_StyleManagerFactory(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StyleManager get() {
    // Preferences are fetched before the database because Java evaluates arguments left to right;
    // if either provider throws, the module is never called.
    return styleManager(module, appsPreferencesProvider.get(), databaseProvider.get());
  }

  public static AppModule_StyleManagerFactory create(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider) {
    return new AppModule_StyleManagerFactory(module, appsPreferencesProvider, databaseProvider);
  }

  public static StyleManager styleManager(AppModule instance, AppsPreferences appsPreferences,
      SQLiteDatabase database) {
    // A null StyleManager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.styleManager(appsPreferences, database));
  }
}
