/*
 * Supplies SaveOrderHistory use cases for injection. The factory's only state is an
 * OrderHistoryRepository provider; get() obtains a repository from it and builds a new
 * SaveOrderHistory through newInstance.
 */
package com.zenmetec.orderhistory.domain.usecase;

import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveOrderHistory_Factory implements Factory<SaveOrderHistory> {
  private final Provider<OrderHistoryRepository> repositoryProvider;

  public SaveOrderHistory_Factory(Provider<OrderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOrderHistory get() {
    // No instance is kept between calls, so two get() calls give two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static SaveOrderHistory_Factory create(
      Provider<OrderHistoryRepository> repositoryProvider) {
    return new SaveOrderHistory_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that needs no provider when a repository is already available.
   */
  public static SaveOrderHistory newInstance(OrderHistoryRepository repository) {
    return new SaveOrderHistory(repository);
  }
}
