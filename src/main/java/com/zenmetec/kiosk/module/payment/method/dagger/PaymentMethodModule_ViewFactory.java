/*
 * Supplies the PaymentMethodView from the payment-method module's no-argument view method. It
 * holds only the module and takes no provider inputs.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.method.dagger.PaymentMethodScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodModule_ViewFactory implements Factory<PaymentMethodView> {
  private final PaymentMethodModule module;

  public PaymentMethodModule_ViewFactory(PaymentMethodModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodView get() {
    // Delegates to the static method, so direct component calls and get() share one construction
    // path.
    return view(module);
  }

  public static PaymentMethodModule_ViewFactory create(PaymentMethodModule module) {
    return new PaymentMethodModule_ViewFactory(module);
  }

  public static PaymentMethodView view(PaymentMethodModule instance) {
    // checkNotNullFromProvides turns a null view into an immediate NullPointerException when the
    // view is provided.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
