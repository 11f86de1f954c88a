/*
 * Hands out the KioskBillView held by KioskBillModule, taking it from the module's view() method
 * on each get(). It needs no other dependency, and a null view from the module is rejected with a
 * NullPointerException.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.kiosk.module.bill.mvp.KioskBillView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskBillModule_ViewFactory implements Factory<KioskBillView> {
  private final KioskBillModule module;

  public KioskBillModule_ViewFactory(KioskBillModule module) {
    this.module = module;
  }

  @Override
  public KioskBillView get() {
    return view(module);
  }

  public static KioskBillModule_ViewFactory create(KioskBillModule module) {
    return new KioskBillModule_ViewFactory(module);
  }

  public static KioskBillView view(KioskBillModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
