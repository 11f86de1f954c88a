/*
 * Creates a FeatureFlag from an Android Context through FeatureFlagModule.provideFeatureFlag.
 * get() pulls the Context from its provider and routes it through the static provideFeatureFlag,
 * which checks the result for null.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagModule_ProvideFeatureFlagFactory implements Factory<FeatureFlag> {
  private final FeatureFlagModule module;

  private final Provider<Context> contextProvider;

  public FeatureFlagModule_ProvideFeatureFlagFactory(FeatureFlagModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlag get() {
    // Each call takes a Context from the provider and calls the module again; nothing is cached.
    return provideFeatureFlag(module, contextProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagFactory create(FeatureFlagModule module,
      Provider<Context> contextProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagFactory(module, contextProvider);
  }

  public static FeatureFlag provideFeatureFlag(FeatureFlagModule instance, Context context) {
    // A null FeatureFlag from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlag(context));
  }
}
