/*
 * Builds GetAllOrderCart use cases from a cart repository alone. Every get call fetches a
 * repository from the provider and passes it to newInstance, which returns a new GetAllOrderCart.
 * create and the constructor both take the same single provider.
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
public final class GetAllOrderCart_Factory implements Factory<GetAllOrderCart> {
  /**
   * Resolved at get time, so the factory can be created before any repository exists.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  public GetAllOrderCart_Factory(Provider<OrderCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllOrderCart get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllOrderCart_Factory create(Provider<OrderCartRepository> repositoryProvider) {
    return new GetAllOrderCart_Factory(repositoryProvider);
  }

  public static GetAllOrderCart newInstance(OrderCartRepository repository) {
    return new GetAllOrderCart(repository);
  }
}
