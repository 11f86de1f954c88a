/*
 * Supplies the ChoosePaymentQRCodeView by calling the module's no-argument view method; the
 * factory holds nothing but the module.
 */
package com.zenmetec.kiosk.module.payment.others;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.others.ChooseQRCodePaymentMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseQRCodePaymentMainModule_ViewFactory implements Factory<ChoosePaymentQRCodeView> {
  private final ChooseQRCodePaymentMainModule module;

  public ChooseQRCodePaymentMainModule_ViewFactory(ChooseQRCodePaymentMainModule module) {
    this.module = module;
  }

  @Override
  public ChoosePaymentQRCodeView get() {
    return view(module);
  }

  public static ChooseQRCodePaymentMainModule_ViewFactory create(
      ChooseQRCodePaymentMainModule module) {
    return new ChooseQRCodePaymentMainModule_ViewFactory(module);
  }

  public static ChoosePaymentQRCodeView view(ChooseQRCodePaymentMainModule instance) {
    // A null from the module's view method is rejected with a NullPointerException before it can
    // reach the activity.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
