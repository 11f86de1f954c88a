/*
 * Resolves a FeatureFlagRepositoryImpl and passes it to
 * FeatureFlagModule.provideFeatureFlagRepository to obtain a FeatureFlagRepository. The module and
 * provider are stored at construction. get() combines them on each call through the static
 * provideFeatureFlagRepository, which adds a null check.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.featureflag.repository.FeatureFlagRepository;
import com.zenmetec.featureflag.repository.FeatureFlagRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagModule_ProvideFeatureFlagRepositoryFactory implements Factory<FeatureFlagRepository> {
  private final FeatureFlagModule module;

  /**
   * Supplies the concrete repository on demand; the factory stores the provider, not a repository
   * instance.
   */
  private final Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryProvider;

  public FeatureFlagModule_ProvideFeatureFlagRepositoryFactory(FeatureFlagModule module,
      Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // No caching here: two calls resolve the implementation twice and call the module twice.
    return provideFeatureFlagRepository(module, featureFlagRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagRepositoryFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagRepositoryFactory(module, featureFlagRepositoryProvider);
  }

  public static FeatureFlagRepository provideFeatureFlagRepository(FeatureFlagModule instance,
      FeatureFlagRepositoryImpl featureFlagRepositoryImpl) {
    // Throws NullPointerException if the module returns null, so a FeatureFlagRepository from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagRepository(featureFlagRepositoryImpl));
  }
}
