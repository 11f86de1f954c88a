/*
 * Provides the KioskOrderCartView that KioskOrderCartModule.view returns. It needs no other
 * dependencies. Both get() and the static view method call the module on every call.
 */
package com.zenmetec.kiosk.module.cart.dagger;

import com.zenmetec.kiosk.module.cart.mvp.KioskOrderCartView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.cart.dagger.KioskOrderCartScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskOrderCartModule_ViewFactory implements Factory<KioskOrderCartView> {
  private final KioskOrderCartModule module;

  public KioskOrderCartModule_ViewFactory(KioskOrderCartModule module) {
    this.module = module;
  }

  @Override
  public KioskOrderCartView get() {
    return view(module);
  }

  public static KioskOrderCartModule_ViewFactory create(KioskOrderCartModule module) {
    return new KioskOrderCartModule_ViewFactory(module);
  }

  public static KioskOrderCartView view(KioskOrderCartModule instance) {
    // Throws if the module returns a null view, so the presenter and the fragment never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
