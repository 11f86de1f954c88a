/*
 * Produces DeleteAllOrderCart use cases that need both a cart repository and a cart sync object.
 * Each get call pulls a fresh value from both providers, repository before sync, and forwards them
 * to newInstance, which always constructs a new DeleteAllOrderCart. The static create method
 * builds the factory from the two providers.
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
public final class DeleteAllOrderCart_Factory implements Factory<DeleteAllOrderCart> {
  /**
   * Held unresolved, so each get call asks this provider again.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  private final Provider<OrderCartSync> syncProvider;

  public DeleteAllOrderCart_Factory(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public DeleteAllOrderCart get() {
    // The arguments are evaluated left to right, so the repository is obtained before the sync
    // object.
    return newInstance(repositoryProvider.get(), syncProvider.get());
  }

  public static DeleteAllOrderCart_Factory create(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    return new DeleteAllOrderCart_Factory(repositoryProvider, syncProvider);
  }

  public static DeleteAllOrderCart newInstance(OrderCartRepository repository, OrderCartSync sync) {
    return new DeleteAllOrderCart(repository, sync);
  }
}
