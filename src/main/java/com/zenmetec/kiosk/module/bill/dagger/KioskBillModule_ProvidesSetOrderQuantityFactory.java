/*
 * Supplies the SetOrderQuantity use case by handing an OrderCartRepository and an OrderCartSync to
 * the module's providesSetOrderQuantity method. The providers are stored at construction and
 * resolved on each get(), repository first, and the static method rejects a null result. Like the
 * delete factories, it takes its OrderCartSync from whatever provider it is given, so any sharing
 * of sync state is decided outside this class.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity;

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
public final class KioskBillModule_ProvidesSetOrderQuantityFactory implements Factory<SetOrderQuantity> {
  private final KioskBillModule module;

  private final Provider<OrderCartRepository> orderCartRepositoryProvider;

  private final Provider<OrderCartSync> orderCartSyncProvider;

  // Assignment only; neither provider is called until get().
  public KioskBillModule_ProvidesSetOrderQuantityFactory(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider,
      Provider<OrderCartSync> orderCartSyncProvider) {
    this.module = module;
    this.orderCartRepositoryProvider = orderCartRepositoryProvider;
    this.orderCartSyncProvider = orderCartSyncProvider;
  }

  // A failure in the repository provider stops the build before the sync provider is asked.
  @Override
  public SetOrderQuantity get() {
    return providesSetOrderQuantity(module, orderCartRepositoryProvider.get(), orderCartSyncProvider.get());
  }

  public static KioskBillModule_ProvidesSetOrderQuantityFactory create(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider,
      Provider<OrderCartSync> orderCartSyncProvider) {
    return new KioskBillModule_ProvidesSetOrderQuantityFactory(module, orderCartRepositoryProvider, orderCartSyncProvider);
  }

  // Callers with both dependencies in hand can use this directly; the module's return value is
  // checked for null before it is returned.
  public static SetOrderQuantity providesSetOrderQuantity(KioskBillModule instance,
      OrderCartRepository orderCartRepository, OrderCartSync orderCartSync) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetOrderQuantity(orderCartRepository, orderCartSync));
  }
}
