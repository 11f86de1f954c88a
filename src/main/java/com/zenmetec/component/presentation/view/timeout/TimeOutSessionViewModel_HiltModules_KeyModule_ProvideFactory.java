/*
 * Supplies TimeOutSessionViewModel's key string as a Factory<String>. The only instance lives in
 * InstanceHolder and is made the first time create runs. get delegates to the static provide,
 * which calls KeyModule.provide and wraps it in checkNotNullFromProvides, so a null key fails with
 * NullPointerException at the call site.
 */
package com.zenmetec.component.presentation.view.timeout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeOutSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeOutSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeOutSessionViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: class loading makes INSTANCE once, on first use, with no synchronisation
  // code.
  private static final class InstanceHolder {
    private static final TimeOutSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeOutSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
