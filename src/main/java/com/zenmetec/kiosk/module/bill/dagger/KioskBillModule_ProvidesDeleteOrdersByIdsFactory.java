/*
 * Supplies the DeleteOrdersByIds use case from an OrderCartRepository and an OrderCartSync,
 * matching the single-order delete factory's inputs but calling the module's
 * providesDeleteOrdersByIds method. Construction only stores the providers. get() resolves them,
 * repository then sync, and delegates to the static method, which forwards to the module and
 * throws NullPointerException on a null return. Each call yields a fresh module call, with no
 * caching here.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds;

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
public final class KioskBillModule_ProvidesDeleteOrdersByIdsFactory implements Factory<DeleteOrdersByIds> {
  private final KioskBillModule module;

  private final Provider<OrderCartRepository> orderCartRepositoryProvider;

  private final Provider<OrderCartSync> orderCartSyncProvider;

  // Keeps the providers unresolved, so a repository or sync that cannot be built only fails at
  // get() time.
  public KioskBillModule_ProvidesDeleteOrdersByIdsFactory(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider,
      Provider<OrderCartSync> orderCartSyncProvider) {
    this.module = module;
    this.orderCartRepositoryProvider = orderCartRepositoryProvider;
    this.orderCartSyncProvider = orderCartSyncProvider;
  }

  // Asks each provider once per call, so whether two DeleteOrdersByIds share a repository depends
  // entirely on that provider.
  @Override
  public DeleteOrdersByIds get() {
    return providesDeleteOrdersByIds(module, orderCartRepositoryProvider.get(), orderCartSyncProvider.get());
  }

  public static KioskBillModule_ProvidesDeleteOrdersByIdsFactory create(KioskBillModule module,
      Provider<OrderCartRepository> orderCartRepositoryProvider,
      Provider<OrderCartSync> orderCartSyncProvider) {
    return new KioskBillModule_ProvidesDeleteOrdersByIdsFactory(module, orderCartRepositoryProvider, orderCartSyncProvider);
  }

  // Forwards both values to the module in order and passes the result through the non-null check.
  public static DeleteOrdersByIds providesDeleteOrdersByIds(KioskBillModule instance,
      OrderCartRepository orderCartRepository, OrderCartSync orderCartSync) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteOrdersByIds(orderCartRepository, orderCartSync));
  }
}
