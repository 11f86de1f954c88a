/*
 * Supplies AppsPreferences to the Dagger graph by passing the SharedPreferences binding to
 * AppModuleHilt.appsPreference. get() fetches SharedPreferences from its provider and hands it to
 * the static appsPreference, which wraps the module call in a null check. Nothing is cached here,
 * so each get() calls the module again.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.SharedPreferences;

import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_AppsPreferenceFactory implements Factory<AppsPreferences> {
  private final AppModuleHilt module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModuleHilt_AppsPreferenceFactory(AppModuleHilt module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppsPreferences get() {
    return appsPreference(module, sharedPreferencesProvider.get());
  }

  public static AppModuleHilt_AppsPreferenceFactory create(AppModuleHilt module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModuleHilt_AppsPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static AppsPreferences appsPreference(AppModuleHilt instance,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches consumers such as the Gson factory, which reads AppsPreferences through
    // its provider.
    return Preconditions.checkNotNullFromProvides(instance.appsPreference(sharedPreferences));
  }
}
