/*
 * Wraps AppModule.zenmetecTheme as a Factory. get() takes AppsPreferences from the stored provider
 * and passes it through the static zenmetecTheme, which calls the module and checks the result for
 * null.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.core.util.theme.ZenmetecTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ZenmetecTheme; it needs only AppsPreferences.
 */
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ZenmetecThemeFactory implements Factory<ZenmetecTheme> {
  private final AppModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModule_ZenmetecThemeFactory(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public ZenmetecTheme get() {
    // The provider is asked on every call, and the module runs every time; this factory keeps no
    // theme.
    return zenmetecTheme(module, appsPreferencesProvider.get());
  }

  public static AppModule_ZenmetecThemeFactory create(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModule_ZenmetecThemeFactory(module, appsPreferencesProvider);
  }

  public static ZenmetecTheme zenmetecTheme(AppModule instance,
      AppsPreferences appsPreferences) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.zenmetecTheme(appsPreferences));
  }
}
