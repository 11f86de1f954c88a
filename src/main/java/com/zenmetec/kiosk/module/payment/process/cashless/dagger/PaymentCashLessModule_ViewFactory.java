/*
 * Supplies the PaymentCashLessView straight from PaymentCashLessModule.view, which takes no
 * arguments, so the view depends only on the module instance. get() calls the module again each
 * time. The component wraps this path in DoubleCheck so that the presenter and the fragment
 * receive one shared view.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.dagger;

import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.cashless.dagger.PaymentCashLessScope")
public final class PaymentCashLessModule_ViewFactory implements Factory<PaymentCashLessView> {
  private final PaymentCashLessModule module;

  public PaymentCashLessModule_ViewFactory(PaymentCashLessModule module) {
    this.module = module;
  }

  @Override
  public PaymentCashLessView get() {
    return view(module);
  }

  public static PaymentCashLessModule_ViewFactory create(PaymentCashLessModule module) {
    return new PaymentCashLessModule_ViewFactory(module);
  }

  public static PaymentCashLessView view(PaymentCashLessModule instance) {
    // If the module returns a null view, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
