/*
 * Supplies the String key under which FeaturesViewModel is registered in Hilt's view-model key
 * set, as the qualifier names. get() and provide() both return the value from KeyModule and reject
 * a null result.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(FeaturesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final FeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
