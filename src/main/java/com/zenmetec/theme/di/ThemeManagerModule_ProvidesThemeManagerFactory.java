/*
 * Supplies a ThemeManager built from an Android Context, a ThemeDataProcessor, SettingsPreferences
 * and a ThemeFirestoreIntegrator. get() resolves the four providers and hands the values to
 * ThemeManagerModule.providesThemeManager, rejecting a null result.
 */
package com.zenmetec.theme.di;

import android.content.Context;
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeManagerModule_ProvidesThemeManagerFactory implements Factory<ThemeManager> {
  // Like the other three providers, it is resolved only inside get, never at construction.
  private final Provider<Context> contextProvider;

  private final Provider<ThemeDataProcessor> themeDataProcessorProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<ThemeFirestoreIntegrator> themeFirestoreIntegratorProvider;

  public ThemeManagerModule_ProvidesThemeManagerFactory(Provider<Context> contextProvider, Provider<ThemeDataProcessor> themeDataProcessorProvider, Provider<SettingsPreferences> settingsPreferencesProvider, Provider<ThemeFirestoreIntegrator> themeFirestoreIntegratorProvider) {
    this.contextProvider = contextProvider;
    this.themeDataProcessorProvider = themeDataProcessorProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.themeFirestoreIntegratorProvider = themeFirestoreIntegratorProvider;
  }

  @Override
  public ThemeManager get() {
    // Providers are resolved in argument order, so the processor and the integrator are requested
    // before the manager exists. Each call asks all four again.
    return providesThemeManager(contextProvider.get(), themeDataProcessorProvider.get(), settingsPreferencesProvider.get(), themeFirestoreIntegratorProvider.get());
  }

  public static ThemeManagerModule_ProvidesThemeManagerFactory create(Provider<Context> contextProvider, Provider<ThemeDataProcessor> themeDataProcessorProvider, Provider<SettingsPreferences> settingsPreferencesProvider, Provider<ThemeFirestoreIntegrator> themeFirestoreIntegratorProvider) {
    // Equivalent to the constructor.
    return new ThemeManagerModule_ProvidesThemeManagerFactory(contextProvider, themeDataProcessorProvider, settingsPreferencesProvider, themeFirestoreIntegratorProvider);
  }

  public static ThemeManager providesThemeManager(Context context, ThemeDataProcessor themeDataProcessor, SettingsPreferences settingsPreferences, ThemeFirestoreIntegrator themeFirestoreIntegrator) {
    // Throws if providesThemeManager returns null.
    return Preconditions.checkNotNullFromProvides(ThemeManagerModule.INSTANCE.providesThemeManager(context, themeDataProcessor, settingsPreferences, themeFirestoreIntegrator));
  }
}
