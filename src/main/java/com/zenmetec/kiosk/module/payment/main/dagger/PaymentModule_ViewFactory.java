/*
 * Obtains the PaymentView from PaymentModule.view(), which takes no inputs, and turns a null view
 * into a NullPointerException.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.kiosk.module.payment.main.mvp.PaymentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_ViewFactory implements Factory<PaymentView> {
  private final PaymentModule module;

  public PaymentModule_ViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentView get() {
    return view(module);
  }

  public static PaymentModule_ViewFactory create(PaymentModule module) {
    return new PaymentModule_ViewFactory(module);
  }

  // Static so the view can be fetched straight from the module; the PaymentView is also the first
  // input PaymentModule_PresenterFactory passes to the presenter.
  public static PaymentView view(PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
