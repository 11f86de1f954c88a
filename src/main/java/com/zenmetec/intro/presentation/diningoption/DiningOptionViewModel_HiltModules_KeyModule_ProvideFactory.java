/*
 * Supplies the String key under which Hilt's view model key set lists DiningOptionViewModel, as
 * the qualifier annotation shows. Both get() and provide() read KeyModule.provide() and pass it
 * through Preconditions.checkNotNullFromProvides, which rejects a null key. create() returns one
 * shared instance.
 */
package com.zenmetec.intro.presentation.diningoption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiningOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiningOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiningOptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder first loads, on the first create() call, and class
   * initialization keeps it to one object.
   */
  private static final class InstanceHolder {
    private static final DiningOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiningOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
