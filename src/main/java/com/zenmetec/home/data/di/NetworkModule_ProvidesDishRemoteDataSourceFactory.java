/*
 * Supplies a DishRemoteDataSource to a Dagger graph through providesDishRemoteDataSource on
 * NetworkModule.INSTANCE, one shared module object, so the factory stores only a Retrofit
 * provider. get() resolves Retrofit on each call and passes it to the static helper, which throws
 * if the module returns null.
 */
package com.zenmetec.home.data.di;

import com.zenmetec.component.data.remote.source.DishRemoteDataSource;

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
public final class NetworkModule_ProvidesDishRemoteDataSourceFactory implements Factory<DishRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesDishRemoteDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DishRemoteDataSource get() {
    // The constructor only stores the provider; Retrofit is resolved here, on demand.
    return providesDishRemoteDataSource(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesDishRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesDishRemoteDataSourceFactory(retrofitProvider);
  }

  public static DishRemoteDataSource providesDishRemoteDataSource(Retrofit retrofit) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesDishRemoteDataSource(retrofit));
  }
}
