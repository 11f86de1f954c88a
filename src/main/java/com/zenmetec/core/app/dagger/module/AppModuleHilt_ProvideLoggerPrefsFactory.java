/*
 * Builds LogPrefs for injection from AppsPreferences: get() resolves the preferences provider, and
 * the static provideLoggerPrefs passes the value to the module and rejects a null result.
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

/**
 * No scope and no qualifier: each get() asks the module again, and the AppsPreferences input is
 * the plain, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideLoggerPrefsFactory implements Factory<LogPrefs> {
  private final AppModuleHilt module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModuleHilt_ProvideLoggerPrefsFactory(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public LogPrefs get() {
    // The provider is read at call time, not in the constructor, so building the factory does not
    // create AppsPreferences.
    return provideLoggerPrefs(module, appsPreferencesProvider.get());
  }

  public static AppModuleHilt_ProvideLoggerPrefsFactory create(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModuleHilt_ProvideLoggerPrefsFactory(module, appsPreferencesProvider);
  }

  public static LogPrefs provideLoggerPrefs(AppModuleHilt instance,
      AppsPreferences appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerPrefs(appsPreferences));
  }
}
