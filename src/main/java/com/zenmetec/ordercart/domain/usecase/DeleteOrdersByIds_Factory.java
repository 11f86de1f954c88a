/*
 * Makes DeleteOrdersByIds use cases from a cart repository and a cart sync object. On each get,
 * both providers are asked for a value in argument order, and newInstance constructs a new
 * DeleteOrdersByIds from them. create is a static shortcut that wraps the two providers, and
 * newInstance can build the use case directly from plain values.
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
public final class DeleteOrdersByIds_Factory implements Factory<DeleteOrdersByIds> {
  /**
   * Kept as a provider, so the repository is resolved lazily at each get.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  private final Provider<OrderCartSync> syncProvider;

  public DeleteOrdersByIds_Factory(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public DeleteOrdersByIds get() {
    // The repository is requested before the sync object, following Java's left-to-right argument
    // evaluation.
    return newInstance(repositoryProvider.get(), syncProvider.get());
  }

  public static DeleteOrdersByIds_Factory create(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    return new DeleteOrdersByIds_Factory(repositoryProvider, syncProvider);
  }

  public static DeleteOrdersByIds newInstance(OrderCartRepository repository, OrderCartSync sync) {
    return new DeleteOrdersByIds(repository, sync);
  }
}
