/*
 * Supplies the GetOrderById use case from a single OrderCartRepository, the only use case in this
 * package that takes no OrderCartSync. get() resolves the repository, calls the module's
 * providesGetOrderById, and rejects a null result. Nothing is cached, so the module runs on every
 * get().
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.usecase.GetOrderById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskBillModule_ProvidesGetOrderByIdFactory implements Factory<GetOrderById> {
  private final KioskBillModule module;

  private final Provider<OrderCartRepository> orderCartRepositoryProvider;

  // Stores the provider without resolving it.
  public KioskBillModule_ProvidesGetOrderByIdFactory(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider) {
    this.module = module;
    this.orderCartRepositoryProvider = orderCartRepositoryProvider;
  }

  @Override
  public GetOrderById get() {
    return providesGetOrderById(module, orderCartRepositoryProvider.get());
  }

  public static KioskBillModule_ProvidesGetOrderByIdFactory create(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider) {
    return new KioskBillModule_ProvidesGetOrderByIdFactory(module, orderCartRepositoryProvider);
  }

  // Static route without a factory instance; a null from the module throws NullPointerException.
  public static GetOrderById providesGetOrderById(KioskBillModule instance,
      OrderCartRepository orderCartRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetOrderById(orderCartRepository));
  }
}
