/*
 * Creates GetAllOrderCartFlow use cases, which need only a cart repository and no sync object. get
 * requests a repository from the stored provider on every call and passes it to newInstance, which
 * builds a new GetAllOrderCartFlow. create wraps a provider in a factory.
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
public final class GetAllOrderCartFlow_Factory implements Factory<GetAllOrderCartFlow> {
  /**
   * Each get call asks this provider again instead of caching one repository in the factory.
   */
  private final Provider<OrderCartRepository> repositoryProvider;

  public GetAllOrderCartFlow_Factory(Provider<OrderCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllOrderCartFlow get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllOrderCartFlow_Factory create(
      Provider<OrderCartRepository> repositoryProvider) {
    return new GetAllOrderCartFlow_Factory(repositoryProvider);
  }

  public static GetAllOrderCartFlow newInstance(OrderCartRepository repository) {
    return new GetAllOrderCartFlow(repository);
  }
}
