/*
 * Creates AddToOrderCart use cases from a cart repository and a cart sync object, each taken from
 * its own provider. get resolves both providers on every call, repository first and sync second,
 * and passes the results to newInstance, which constructs a new AddToOrderCart. create wraps two
 * providers in a new factory.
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
public final class AddToOrderCart_Factory implements Factory<AddToOrderCart> {
  /**
   * Stored as a provider so the repository is fetched when get runs, not when the factory is
   * built.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  private final Provider<OrderCartSync> syncProvider;

  public AddToOrderCart_Factory(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public AddToOrderCart get() {
    // Java evaluates arguments left to right, so repositoryProvider.get runs before
    // syncProvider.get.
    return newInstance(repositoryProvider.get(), syncProvider.get());
  }

  public static AddToOrderCart_Factory create(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    return new AddToOrderCart_Factory(repositoryProvider, syncProvider);
  }

  public static AddToOrderCart newInstance(OrderCartRepository repository, OrderCartSync sync) {
    return new AddToOrderCart(repository, sync);
  }
}
