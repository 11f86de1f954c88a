/*
 * Adapts KioskHomeModule's orderModel method to a Factory of OrderEntity; get() and the static
 * orderModel both call the module on each use.
 */
package com.zenmetec.kiosk.module.home.dagger;

import com.zenmetec.core.repository.entity.OrderEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.home.dagger.KioskHomeScope")
public final class KioskHomeModule_OrderModelFactory implements Factory<OrderEntity> {
  private final KioskHomeModule module;

  public KioskHomeModule_OrderModelFactory(KioskHomeModule module) {
    this.module = module;
  }

  @Override
  public OrderEntity get() {
    return orderModel(module);
  }

  public static KioskHomeModule_OrderModelFactory create(KioskHomeModule module) {
    return new KioskHomeModule_OrderModelFactory(module);
  }

  public static OrderEntity orderModel(KioskHomeModule instance) {
    // Throws NullPointerException if the module yields null; any reuse of one OrderEntity comes
    // from the caller caching the result.
    return Preconditions.checkNotNullFromProvides(instance.orderModel());
  }
}
