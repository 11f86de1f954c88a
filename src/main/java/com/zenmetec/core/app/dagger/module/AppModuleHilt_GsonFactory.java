/*
 * Supplies Gson built by AppModuleHilt.gson from an AppsPreferences value. In this graph
 * AppsPreferences itself comes from SharedPreferences, which comes from the application Context.
 * One get() here may therefore walk that whole chain unless the component caches one of its links.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.gson.Gson;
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
public final class AppModuleHilt_GsonFactory implements Factory<Gson> {
  private final AppModuleHilt module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModuleHilt_GsonFactory(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public Gson get() {
    // The AppsPreferences provider is resolved before the module call; if it throws, gson is never
    // invoked.
    return gson(module, appsPreferencesProvider.get());
  }

  public static AppModuleHilt_GsonFactory create(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModuleHilt_GsonFactory(module, appsPreferencesProvider);
  }

  public static Gson gson(AppModuleHilt instance, AppsPreferences appsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.gson(appsPreferences));
  }
}
