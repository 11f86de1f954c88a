/*
 * Supplies the payment scope's OrderEntity by calling PaymentModule.orderModel(), which takes no
 * inputs, and rejects a null result.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.repository.entity.OrderEntity;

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
public final class PaymentModule_OrderModelFactory implements Factory<OrderEntity> {
  private final PaymentModule module;

  public PaymentModule_OrderModelFactory(PaymentModule module) {
    this.module = module;
  }

  // Each call asks the module again; whether the same entity comes back depends on
  // PaymentModule.orderModel(), because this class stores only the module.
  @Override
  public OrderEntity get() {
    return orderModel(module);
  }

  public static PaymentModule_OrderModelFactory create(PaymentModule module) {
    return new PaymentModule_OrderModelFactory(module);
  }

  public static OrderEntity orderModel(PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.orderModel());
  }
}
