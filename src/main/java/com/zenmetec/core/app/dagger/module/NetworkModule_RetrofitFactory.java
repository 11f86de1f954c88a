/*
 * Builds the Retrofit instance by calling NetworkModule.retrofit with an OkHttpClient, a Gson and
 * AppsPreferences, each taken from its own provider. Calling get() resolves all three dependencies
 * in parameter order before the module is reached, and the result is null-checked before it is
 * returned.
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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // Supplies the HTTP client that is handed to the module. It is resolved only inside get().
  private final Provider<OkHttpClient> mClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public NetworkModule_RetrofitFactory(NetworkModule module, Provider<OkHttpClient> mClientProvider,
      Provider<Gson> gsonProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.mClientProvider = mClientProvider;
    this.gsonProvider = gsonProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    // The client, the Gson and the preferences are requested in that order. If an earlier provider
    // fails, the later ones are never called and no Retrofit is built.
    return retrofit(module, mClientProvider.get(), gsonProvider.get(), appsPreferencesProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> mClientProvider, Provider<Gson> gsonProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new NetworkModule_RetrofitFactory(module, mClientProvider, gsonProvider, appsPreferencesProvider);
  }

  public static Retrofit retrofit(NetworkModule instance, OkHttpClient mClient, Gson gson,
      AppsPreferences appsPreferences) {
    // A null Retrofit from the module becomes a NullPointerException rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(mClient, gson, appsPreferences));
  }
}
