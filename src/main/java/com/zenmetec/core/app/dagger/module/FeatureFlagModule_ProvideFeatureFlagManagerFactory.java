/*
 * Turns a FeatureFlagManagerImpl taken from its provider into the FeatureFlagManager that
 * FeatureFlagModule.provideFeatureFlagManager returns. get() resolves the implementation and
 * passes it to the static method. That method calls the module and refuses a null result.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.featureflag.FeatureFlagManager;
import com.zenmetec.featureflag.FeatureFlagManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagModule_ProvideFeatureFlagManagerFactory implements Factory<FeatureFlagManager> {
  private final FeatureFlagModule module;

  /**
   * Typed to the concrete implementation; the interface type is what the module method returns.
   */
  private final Provider<FeatureFlagManagerImpl> featureFlagManagerImplProvider;

  public FeatureFlagModule_ProvideFeatureFlagManagerFactory(FeatureFlagModule module,
      Provider<FeatureFlagManagerImpl> featureFlagManagerImplProvider) {
    this.module = module;
    this.featureFlagManagerImplProvider = featureFlagManagerImplProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // Every call resolves the implementation again and asks the module again, so this class shares
    // no instance between calls.
    return provideFeatureFlagManager(module, featureFlagManagerImplProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagManagerFactory create(FeatureFlagModule module,
      Provider<FeatureFlagManagerImpl> featureFlagManagerImplProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagManagerFactory(module, featureFlagManagerImplProvider);
  }

  public static FeatureFlagManager provideFeatureFlagManager(FeatureFlagModule instance,
      FeatureFlagManagerImpl featureFlagManagerImpl) {
    // NullPointerException is thrown here if the module returns null rather than a manager.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagManager(featureFlagManagerImpl));
  }
}
