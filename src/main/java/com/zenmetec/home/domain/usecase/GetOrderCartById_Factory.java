/*
 * Supplies GetOrderCartById use cases that wrap the order-cart module's GetOrderById use case. get
 * resolves the GetOrderById provider on every call and hands it to newInstance, so the home module
 * reaches order data only through that use case, not through a repository.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.ordercart.domain.usecase.GetOrderById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderCartById_Factory implements Factory<GetOrderCartById> {
  private final Provider<GetOrderById> getOrderByIdProvider;

  public GetOrderCartById_Factory(Provider<GetOrderById> getOrderByIdProvider) {
    this.getOrderByIdProvider = getOrderByIdProvider;
  }

  @Override
  public GetOrderCartById get() {
    // Produces a new wrapper per call; the inner GetOrderById is whatever its own binding returns.
    return newInstance(getOrderByIdProvider.get());
  }

  public static GetOrderCartById_Factory create(Provider<GetOrderById> getOrderByIdProvider) {
    return new GetOrderCartById_Factory(getOrderByIdProvider);
  }

  public static GetOrderCartById newInstance(GetOrderById getOrderById) {
    return new GetOrderCartById(getOrderById);
  }
}
