/*
 * Supplies the String key that registers the daily-operation view model in the Hilt view-model key
 * set, as the qualifier annotation names. The key comes from KeyModule.provide(), and
 * checkNotNullFromProvides turns a null result into an exception instead of letting it through.
 */
package com.zenmetec.settings.presentation.ui.fragments.dailyops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DailyOperationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets the same shared instance.
   */
  public static DailyOperationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyOperationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily, exactly once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final DailyOperationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyOperationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
