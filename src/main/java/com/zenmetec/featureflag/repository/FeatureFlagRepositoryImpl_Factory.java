/*
 * Builds a FeatureFlagRepositoryImpl from a local and a remote data source, each drawn from its
 * own provider. On every get call the local provider is asked first and the remote one second. The
 * pair is passed to the repository constructor in that order, and each call yields a new
 * repository. newInstance skips the providers for callers that already hold both sources.
 */
package com.zenmetec.featureflag.repository;

import com.zenmetec.featureflag.data.local.LocalDataSource;
import com.zenmetec.featureflag.data.remote.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagRepositoryImpl_Factory implements Factory<FeatureFlagRepositoryImpl> {
  /**
   * Supplies the local source; it is read once per get call.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public FeatureFlagRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is always obtained before the
    // remote one. This matters if either provider has side effects.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static FeatureFlagRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new FeatureFlagRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static FeatureFlagRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new FeatureFlagRepositoryImpl(localDataSource, remoteDataSource);
  }
}
