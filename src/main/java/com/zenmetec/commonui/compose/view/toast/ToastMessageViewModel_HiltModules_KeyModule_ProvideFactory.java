/*
 * Hands the toast view model's key string to Dagger as a Factory<String>. create always returns
 * the one instance held by InstanceHolder. get and the static provide both route to
 * KeyModule.provide, where checkNotNullFromProvides throws NullPointerException if that method
 * ever returned null.
 */
package com.zenmetec.commonui.compose.view.toast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ToastMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToastMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToastMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds the holder class only when create first touches INSTANCE, so the singleton is
   * made lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ToastMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToastMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
