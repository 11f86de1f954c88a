/*
 * Obtains the StoreCloseView from StoreCloseModule.view, which needs no other dependencies, and
 * rejects a null result with NullPointerException.
 */
package com.zenmetec.kiosk.module.storeclose.dagger;

import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.storeclose.dagger.StoreCloseScope")
@QualifierMetadata
@DaggerGenerated
public final class StoreCloseModule_ViewFactory implements Factory<StoreCloseView> {
  private final StoreCloseModule module;

  public StoreCloseModule_ViewFactory(StoreCloseModule module) {
    this.module = module;
  }

  @Override
  public StoreCloseView get() {
    // Delegates to the static method on every call, so this factory caches nothing. The component
    // wraps its own path in DoubleCheck to reuse one view.
    return view(module);
  }

  public static StoreCloseModule_ViewFactory create(StoreCloseModule module) {
    return new StoreCloseModule_ViewFactory(module);
  }

  public static StoreCloseView view(StoreCloseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
