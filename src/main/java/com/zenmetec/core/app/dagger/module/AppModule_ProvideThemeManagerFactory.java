/*
 * Builds a ThemeManager by passing a theme data processor, settings preferences and a Firestore
 * theme integrator to AppModule.provideThemeManager. The constructor, or create, stores the module
 * and the three providers without calling them. Each get() then takes one value from every
 * provider, left to right, and hands them to the static provideThemeManager, which rejects a null
 * result. The class keeps no instance between calls, so every get() asks the module again.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.theme.data.ThemeDataProcessor;
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator;
import com.zenmetec.theme.manager.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the AppScope scope name; the factory does no caching itself, so one shared ThemeManager
 * per scope depends on whatever holds this factory.
 */
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideThemeManagerFactory implements Factory<ThemeManager> {
  private final AppModule module;

  private final Provider<ThemeDataProcessor> themeDataProcessorProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<ThemeFirestoreIntegrator> themeFirestoreIntegratorProvider;

  public AppModule_ProvideThemeManagerFactory(AppModule module,
      Provider<ThemeDataProcessor> themeDataProcessorProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<ThemeFirestoreIntegrator> themeFirestoreIntegratorProvider) {
    this.module = module;
    this.themeDataProcessorProvider = themeDataProcessorProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.themeFirestoreIntegratorProvider = themeFirestoreIntegratorProvider;
  }

  @Override
  public ThemeManager get() {
    return provideThemeManager(module, themeDataProcessorProvider.get(), settingsPreferencesProvider.get(), themeFirestoreIntegratorProvider.get());
  }

  public static AppModule_ProvideThemeManagerFactory create(AppModule module,
      Provider<ThemeDataProcessor> themeDataProcessorProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<ThemeFirestoreIntegrator> themeFirestoreIntegratorProvider) {
    return new AppModule_ProvideThemeManagerFactory(module, themeDataProcessorProvider, settingsPreferencesProvider, themeFirestoreIntegratorProvider);
  }

  public static ThemeManager provideThemeManager(AppModule instance,
      ThemeDataProcessor themeDataProcessor, SettingsPreferences settingsPreferences,
      ThemeFirestoreIntegrator themeFirestoreIntegrator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null ThemeManager.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeManager(themeDataProcessor, settingsPreferences, themeFirestoreIntegrator));
  }
}
