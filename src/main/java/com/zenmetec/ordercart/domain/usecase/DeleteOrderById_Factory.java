/*
 * Supplies DeleteOrderById use cases, built from a cart repository and a cart sync object. get
 * queries both providers each time it runs, repository first, then sync. It hands the values to
 * newInstance, which returns a new DeleteOrderById. The factory is made through create or its
 * constructor from the same two providers.
 */
package com.zenmetec.ordercart.domain.usecase;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteOrderById_Factory implements Factory<DeleteOrderById> {
  /**
   * The provider is consulted once per get call rather than once per factory.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  private final Provider<OrderCartSync> syncProvider;

  public DeleteOrderById_Factory(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public DeleteOrderById get() {
    // Left-to-right evaluation means the repository provider is called before the sync provider.
    return newInstance(repositoryProvider.get(), syncProvider.get());
  }

  public static DeleteOrderById_Factory create(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    return new DeleteOrderById_Factory(repositoryProvider, syncProvider);
  }

  public static DeleteOrderById newInstance(OrderCartRepository repository, OrderCartSync sync) {
    return new DeleteOrderById(repository, sync);
  }
}
