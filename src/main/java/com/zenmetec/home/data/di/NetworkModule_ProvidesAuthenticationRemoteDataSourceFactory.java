/*
 * Supplies an AuthenticationRemoteDataSource to a Dagger graph by calling
 * providesAuthenticationRemoteDataSource on NetworkModule.INSTANCE, one shared module object, so
 * no module is passed in or stored. get() resolves a Retrofit from its provider on each call and
 * hands it to the static helper, which throws if the module returns null.
 */
package com.zenmetec.home.data.di;

import com.zenmetec.component.data.remote.source.AuthenticationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesAuthenticationRemoteDataSourceFactory implements Factory<AuthenticationRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAuthenticationRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationRemoteDataSource get() {
    // Retrofit is resolved here rather than in the constructor, so building the factory does not
    // resolve Retrofit.
    return providesAuthenticationRemoteDataSource(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAuthenticationRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAuthenticationRemoteDataSourceFactory(retrofitProvider);
  }

  public static AuthenticationRemoteDataSource providesAuthenticationRemoteDataSource(
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesAuthenticationRemoteDataSource(retrofit));
  }
}
