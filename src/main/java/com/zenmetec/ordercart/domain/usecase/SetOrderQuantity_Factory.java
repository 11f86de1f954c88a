/*
 * Constructs SetOrderQuantity use cases from a cart repository and a cart sync object. Each get
 * resolves the repository provider and then the sync provider, and passes both to newInstance,
 * which builds a new SetOrderQuantity. The static create method returns a factory around the two
 * providers.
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
public final class SetOrderQuantity_Factory implements Factory<SetOrderQuantity> {
  /**
   * Stored as a provider so that a repository is obtained afresh for each get call.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  private final Provider<OrderCartSync> syncProvider;

  public SetOrderQuantity_Factory(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public SetOrderQuantity get() {
    // Because arguments are evaluated left to right, the repository is fetched before the sync
    // object.
    return newInstance(repositoryProvider.get(), syncProvider.get());
  }

  public static SetOrderQuantity_Factory create(Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    return new SetOrderQuantity_Factory(repositoryProvider, syncProvider);
  }

  public static SetOrderQuantity newInstance(OrderCartRepository repository, OrderCartSync sync) {
    return new SetOrderQuantity(repository, sync);
  }
}
