/*
 * Supplies a CashbackDataSource built by NetworkModule.provideCashbackDataSource from a Retrofit
 * instance and an AppPreferenceContract. Both come from providers when get() runs, and the module
 * result is checked for null before it is returned.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.commons.data.local.AppPreferenceContract;
import com.zenmetec.commons.data.source.CashbackDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records javax.inject.Singleton as the binding scope, unlike the AppScope recorded on most of the
 * other NetworkModule factories here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCashbackDataSourceFactory implements Factory<CashbackDataSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  // Typed to AppPreferenceContract, not the AppsPreferences class that the other factories here
  // take.
  private final Provider<AppPreferenceContract> appPreferenceProvider;

  public NetworkModule_ProvideCashbackDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceContract> appPreferenceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public CashbackDataSource get() {
    // Retrofit is resolved before the preferences because arguments are evaluated left to right.
    // If the Retrofit provider throws, the preferences are never requested.
    return provideCashbackDataSource(module, retrofitProvider.get(), appPreferenceProvider.get());
  }

  public static NetworkModule_ProvideCashbackDataSourceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceContract> appPreferenceProvider) {
    return new NetworkModule_ProvideCashbackDataSourceFactory(module, retrofitProvider, appPreferenceProvider);
  }

  public static CashbackDataSource provideCashbackDataSource(NetworkModule instance,
      Retrofit retrofit, AppPreferenceContract appPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashbackDataSource(retrofit, appPreference));
  }
}
