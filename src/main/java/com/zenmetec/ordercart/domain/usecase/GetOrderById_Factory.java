/*
 * Yields GetOrderById use cases backed by a cart repository. get pulls a repository from the
 * provider each time and hands it to newInstance, which constructs a new GetOrderById. create
 * builds the factory from that provider.
 */
package com.zenmetec.ordercart.domain.usecase;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderById_Factory implements Factory<GetOrderById> {
  /**
   * Queried on every get, never in the constructor.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  public GetOrderById_Factory(Provider<OrderCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderById get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderById_Factory create(Provider<OrderCartRepository> repositoryProvider) {
    return new GetOrderById_Factory(repositoryProvider);
  }

  public static GetOrderById newInstance(OrderCartRepository repository) {
    return new GetOrderById(repository);
  }
}
