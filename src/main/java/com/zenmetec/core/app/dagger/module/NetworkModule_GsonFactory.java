/*
 * Builds a Gson by resolving AppsPreferences from its provider and passing it to
 * NetworkModule.gson, rejecting a null result.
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

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  // Held as a Provider, not an instance, so AppsPreferences is resolved only when get() runs and
  // never when the factory is constructed.
  private final Provider<AppsPreferences> appsPreferencesProvider;

  public NetworkModule_GsonFactory(NetworkModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public Gson get() {
    // The preferences are fetched again on every get(). Whether that yields the same object
    // depends on the provider that was passed in.
    return gson(module, appsPreferencesProvider.get());
  }

  public static NetworkModule_GsonFactory create(NetworkModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new NetworkModule_GsonFactory(module, appsPreferencesProvider);
  }

  public static Gson gson(NetworkModule instance, AppsPreferences appsPreferences) {
    // The static form lets a caller that already holds the preferences skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.gson(appsPreferences));
  }
}
