/*
 * Delegates construction of ZenmeTecLanguage to AppModule.zenmetecLanguage. get() resolves the
 * preferences provider first and the database provider second. It then calls the static
 * zenmetecLanguage, which wraps the module call in a non-null check.
 */
package com.zenmetec.core.app.dagger.module;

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
 * Factory for ZenmeTecLanguage, built from preferences and the SQLite database.
 */
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ZenmetecLanguageFactory implements Factory<ZenmeTecLanguage> {
  private final AppModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  /**
   * Queried on every get(); the factory holds the provider, not a database, so the database's
   * lifetime is managed elsewhere.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  public AppModule_ZenmetecLanguageFactory(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ZenmeTecLanguage get() {
    // Each call builds through the module anew, so repeated get() calls may return different
    // language objects.
    return zenmetecLanguage(module, appsPreferencesProvider.get(), databaseProvider.get());
  }

  public static AppModule_ZenmetecLanguageFactory create(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<SQLiteDatabase> databaseProvider) {
    return new AppModule_ZenmetecLanguageFactory(module, appsPreferencesProvider, databaseProvider);
  }

  public static ZenmeTecLanguage zenmetecLanguage(AppModule instance,
      AppsPreferences appsPreferences, SQLiteDatabase database) {
    // Throws NullPointerException if the module returns null, so a ZenmeTecLanguage from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.zenmetecLanguage(appsPreferences, database));
  }
}
