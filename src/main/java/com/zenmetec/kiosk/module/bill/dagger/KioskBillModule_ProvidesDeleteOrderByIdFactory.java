/*
 * Builds the DeleteOrderById use case by passing an OrderCartRepository and an OrderCartSync to
 * the module's providesDeleteOrderById method. Both providers are stored at construction and
 * resolved inside each get(), repository first. The result is checked for null and not kept, so
 * every get() asks the module again.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById;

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
public final class KioskBillModule_ProvidesDeleteOrderByIdFactory implements Factory<DeleteOrderById> {
  private final KioskBillModule module;

  private final Provider<OrderCartRepository> orderCartRepositoryProvider;

  // Carries the same OrderCartSync type that KioskBillModule_ProvideOrderCartSyncFactory returns.
  private final Provider<OrderCartSync> orderCartSyncProvider;

  public KioskBillModule_ProvidesDeleteOrderByIdFactory(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider,
      Provider<OrderCartSync> orderCartSyncProvider) {
    this.module = module;
    this.orderCartRepositoryProvider = orderCartRepositoryProvider;
    this.orderCartSyncProvider = orderCartSyncProvider;
  }

  // If the repository provider throws, the sync provider is never asked.
  @Override
  public DeleteOrderById get() {
    return providesDeleteOrderById(module, orderCartRepositoryProvider.get(), orderCartSyncProvider.get());
  }

  public static KioskBillModule_ProvidesDeleteOrderByIdFactory create(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider,
      Provider<OrderCartSync> orderCartSyncProvider) {
    return new KioskBillModule_ProvidesDeleteOrderByIdFactory(module, orderCartRepositoryProvider, orderCartSyncProvider);
  }

  // Direct static route with the same null rejection as get(), usable when both dependencies are
  // already in hand.
  public static DeleteOrderById providesDeleteOrderById(KioskBillModule instance,
      OrderCartRepository orderCartRepository, OrderCartSync orderCartSync) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteOrderById(orderCartRepository, orderCartSync));
  }
}
