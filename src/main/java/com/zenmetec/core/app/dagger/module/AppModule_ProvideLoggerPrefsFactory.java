/*
 * Turns the AppsPreferences binding into LogPrefs through AppModule.provideLoggerPrefs. LogPrefs
 * is the input AppModule_ProvideLoggerFactory asks for, so this binding sits one step ahead of the
 * logger in the chain. The AppsPreferences instance is pulled from its provider on each get(), not
 * at construction.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.log.util.LogPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLoggerPrefsFactory implements Factory<LogPrefs> {
  private final AppModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModule_ProvideLoggerPrefsFactory(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public LogPrefs get() {
    return provideLoggerPrefs(module, appsPreferencesProvider.get());
  }

  public static AppModule_ProvideLoggerPrefsFactory create(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModule_ProvideLoggerPrefsFactory(module, appsPreferencesProvider);
  }

  public static LogPrefs provideLoggerPrefs(AppModule instance,
      AppsPreferences appsPreferences) {
    // A null LogPrefs from the module becomes a NullPointerException here, before anything that
    // depends on LogPrefs can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerPrefs(appsPreferences));
  }
}
