/*
 * Provides the string key that registers OrderHistoryViewModel in the view model key set named by
 * the qualifier, taking it from OrderHistoryViewModel_HiltModules.KeyModule.provide.
 */
package com.zenmetec.settings.presentation.ui.fragments.orderhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, which is enough because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key makes checkNotNullFromProvides throw a NullPointerException instead of
    // registering a null entry.
    return Preconditions.checkNotNullFromProvides(OrderHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on first access, and JVM class initialization makes
     * that creation thread-safe.
     */
    private static final OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
