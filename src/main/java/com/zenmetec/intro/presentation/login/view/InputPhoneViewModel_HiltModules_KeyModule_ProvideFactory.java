/*
 * Provides the non-null String key that registers InputPhoneViewModel in Hilt's view model key
 * set. get() delegates to provide(), which takes KeyModule.provide() and guards it with
 * checkNotNullFromProvides. create() shares a single instance, built lazily.
 */
package com.zenmetec.intro.presentation.login.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputPhoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading the holder class on the first create() call builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
