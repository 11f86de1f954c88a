/*
 * Supplies the OrderEntity from the payment-method module by calling its no-argument orderModel
 * method; no other dependencies are involved.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import com.zenmetec.core.repository.entity.OrderEntity;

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
public final class PaymentMethodModule_OrderModelFactory implements Factory<OrderEntity> {
  private final PaymentMethodModule module;

  public PaymentMethodModule_OrderModelFactory(PaymentMethodModule module) {
    this.module = module;
  }

  @Override
  public OrderEntity get() {
    // Delegates to the static method, so a component can run the same provision without holding a
    // factory object.
    return orderModel(module);
  }

  public static PaymentMethodModule_OrderModelFactory create(PaymentMethodModule module) {
    return new PaymentMethodModule_OrderModelFactory(module);
  }

  public static OrderEntity orderModel(PaymentMethodModule instance) {
    // A null from orderModel() fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.orderModel());
  }
}
