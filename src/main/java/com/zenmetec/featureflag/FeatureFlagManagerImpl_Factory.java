/*
 * Builds a FeatureFlagManagerImpl from a FeatureFlagRepository drawn from the stored provider.
 * Each get call constructs a new manager. The static newInstance lets a caller build one from a
 * repository it already holds, bypassing the provider.
 */
package com.zenmetec.featureflag;

import com.zenmetec.featureflag.repository.FeatureFlagRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagManagerImpl_Factory implements Factory<FeatureFlagManagerImpl> {
  private final Provider<FeatureFlagRepository> repositoryProvider;

  public FeatureFlagManagerImpl_Factory(Provider<FeatureFlagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider on every call, so which repository instance is used depends on that
   * provider's own scoping.
   */
  @Override
  public FeatureFlagManagerImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeatureFlagManagerImpl_Factory create(
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new FeatureFlagManagerImpl_Factory(repositoryProvider);
  }

  public static FeatureFlagManagerImpl newInstance(FeatureFlagRepository repository) {
    return new FeatureFlagManagerImpl(repository);
  }
}
