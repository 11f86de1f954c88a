/*
 * Builds UpdateOrderCart from two other use cases, SetOrderQuantity and DeleteOrderById, rather
 * than from a repository directly. get resolves the SetOrderQuantity provider first and the
 * DeleteOrderById provider second, then passes both to newInstance for a new UpdateOrderCart.
 * Factory extends Provider, so SetOrderQuantity_Factory and DeleteOrderById_Factory in this module
 * can serve as these two providers. Each of those builds its use case from a repository and a sync
 * object.
 */
package com.zenmetec.ordercart.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateOrderCart_Factory implements Factory<UpdateOrderCart> {
  /**
   * Resolved on each get, so every UpdateOrderCart receives whatever SetOrderQuantity this
   * provider returns at that moment.
   */
  private final Provider<SetOrderQuantity> setOrderQuantityProvider;

  private final Provider<DeleteOrderById> deleteOrderByIdProvider;

  public UpdateOrderCart_Factory(Provider<SetOrderQuantity> setOrderQuantityProvider,
      Provider<DeleteOrderById> deleteOrderByIdProvider) {
    this.setOrderQuantityProvider = setOrderQuantityProvider;
    this.deleteOrderByIdProvider = deleteOrderByIdProvider;
  }

  @Override
  public UpdateOrderCart get() {
    // With left-to-right evaluation, the SetOrderQuantity is obtained before the DeleteOrderById.
    return newInstance(setOrderQuantityProvider.get(), deleteOrderByIdProvider.get());
  }

  public static UpdateOrderCart_Factory create(
      Provider<SetOrderQuantity> setOrderQuantityProvider,
      Provider<DeleteOrderById> deleteOrderByIdProvider) {
    return new UpdateOrderCart_Factory(setOrderQuantityProvider, deleteOrderByIdProvider);
  }

  public static UpdateOrderCart newInstance(SetOrderQuantity setOrderQuantity,
      DeleteOrderById deleteOrderById) {
    return new UpdateOrderCart(setOrderQuantity, deleteOrderById);
  }
}
