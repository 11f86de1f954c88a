/*
 * Supplies FeatureFlag for injection by resolving the application Context from its provider on
 * each get() and handing it to the module's provideFeatureFlagModule through the static helper,
 * which also rejects null.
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

/**
 * Singleton is recorded here as metadata only, since get() itself builds anew on each call, so one
 * shared FeatureFlag depends on the component caching this factory; the qualifier records that the
 * Context input is the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_ProvideFeatureFlagModuleFactory implements Factory<FeatureFlag> {
  private final AppModuleHilt module;

  private final Provider<Context> contextProvider;

  public AppModuleHilt_ProvideFeatureFlagModuleFactory(AppModuleHilt module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlag get() {
    return provideFeatureFlagModule(module, contextProvider.get());
  }

  public static AppModuleHilt_ProvideFeatureFlagModuleFactory create(AppModuleHilt module,
      Provider<Context> contextProvider) {
    return new AppModuleHilt_ProvideFeatureFlagModuleFactory(module, contextProvider);
  }

  public static FeatureFlag provideFeatureFlagModule(AppModuleHilt instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagModule(context));
  }
}
