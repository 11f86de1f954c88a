/*
 * Supplies a PersonalizationRemoteDataSource to a Dagger graph by calling
 * providesPersonalizationRemoteDataSource on NetworkModule.INSTANCE, one shared module object, so
 * no module is passed in or stored. get() resolves a Retrofit from its provider on each call and
 * hands it to the static helper, which throws if the module returns null.
 */
package com.zenmetec.home.data.di;

import com.zenmetec.home.data.remote.source.PersonalizationRemoteDataSource;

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
public final class NetworkModule_ProvidesPersonalizationRemoteDataSourceFactory implements Factory<PersonalizationRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesPersonalizationRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationRemoteDataSource get() {
    // Retrofit is resolved here rather than in the constructor, so creating the factory does not
    // resolve Retrofit.
    return providesPersonalizationRemoteDataSource(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesPersonalizationRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesPersonalizationRemoteDataSourceFactory(retrofitProvider);
  }

  public static PersonalizationRemoteDataSource providesPersonalizationRemoteDataSource(
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesPersonalizationRemoteDataSource(retrofit));
  }
}
