/*
 * Supplies an OrderEntity by calling the stored KioskBillModule's orderModel method on every
 * get(), with no inputs and no caching, and rejects a null result with NullPointerException.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.core.repository.entity.OrderEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskBillModule_OrderModelFactory implements Factory<OrderEntity> {
  private final KioskBillModule module;

  public KioskBillModule_OrderModelFactory(KioskBillModule module) {
    this.module = module;
  }

  @Override
  public OrderEntity get() {
    return orderModel(module);
  }

  public static KioskBillModule_OrderModelFactory create(KioskBillModule module) {
    return new KioskBillModule_OrderModelFactory(module);
  }

  // Static form for callers without a factory instance; the same non-null check applies.
  public static OrderEntity orderModel(KioskBillModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.orderModel());
  }
}
