/*
 * Supplies the PaymentResultView by calling PaymentResultModule.view, which takes no arguments,
 * and throwing if it returns null.
 */
package com.zenmetec.kiosk.module.payment.result.dagger;

import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.result.dagger.PaymentResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentResultModule_ViewFactory implements Factory<PaymentResultView> {
  private final PaymentResultModule module;

  public PaymentResultModule_ViewFactory(PaymentResultModule module) {
    this.module = module;
  }

  @Override
  public PaymentResultView get() {
    // The module is called on every get(). The single shared view comes from the component caching
    // this binding in DoubleCheck, not from this factory.
    return view(module);
  }

  public static PaymentResultModule_ViewFactory create(PaymentResultModule module) {
    return new PaymentResultModule_ViewFactory(module);
  }

  public static PaymentResultView view(PaymentResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
