/*
 * Supplies the KioskCallWaiterView from CallWaiterModule.view, which takes no dependencies, so get
 * simply forwards to the static view method. The result is null-checked, so a module returning
 * null fails here with NullPointerException.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.KioskCallWaiterView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.CallWaiterScoupe")
@QualifierMetadata
public final class CallWaiterModule_ViewFactory implements Factory<KioskCallWaiterView> {
  private final CallWaiterModule module;

  public CallWaiterModule_ViewFactory(CallWaiterModule module) {
    this.module = module;
  }

  @Override
  public KioskCallWaiterView get() {
    return view(module);
  }

  public static CallWaiterModule_ViewFactory create(CallWaiterModule module) {
    return new CallWaiterModule_ViewFactory(module);
  }

  public static KioskCallWaiterView view(CallWaiterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
