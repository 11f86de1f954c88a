/*
 * Builds the Retrofit instance by handing an OkHttpClient, a Gson and AppsPreferences, each from
 * its own provider, to AppModuleHilt.retrofit. get() gathers the three dependencies and routes
 * through the static retrofit helper. Callers that already hold the objects can use that helper
 * directly. No Retrofit is cached in this class.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModuleHilt_RetrofitFactory implements Factory<Retrofit> {
  private final AppModuleHilt module;

  private final Provider<OkHttpClient> mClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModuleHilt_RetrofitFactory(AppModuleHilt module, Provider<OkHttpClient> mClientProvider,
      Provider<Gson> gsonProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.mClientProvider = mClientProvider;
    this.gsonProvider = gsonProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments evaluate left to right, so the client is resolved before Gson and then the
    // preferences. If an earlier provider throws, the later ones and the module method are not
    // called.
    return retrofit(module, mClientProvider.get(), gsonProvider.get(), appsPreferencesProvider.get());
  }

  public static AppModuleHilt_RetrofitFactory create(AppModuleHilt module,
      Provider<OkHttpClient> mClientProvider, Provider<Gson> gsonProvider,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModuleHilt_RetrofitFactory(module, mClientProvider, gsonProvider, appsPreferencesProvider);
  }

  public static Retrofit retrofit(AppModuleHilt instance, OkHttpClient mClient, Gson gson,
      AppsPreferences appsPreferences) {
    // A null from the module becomes a NullPointerException here instead of a null Retrofit
    // reaching request code.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(mClient, gson, appsPreferences));
  }
}
