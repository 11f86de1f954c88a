/*
 * Builds a DeleteOrderHistory use case for injection: get() pulls an OrderHistoryRepository from
 * its provider and passes it, with the module, to the static provideDeleteOrderHistory, which
 * calls the module's method and rejects a null result.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository;
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding unscoped, so each get() returns whatever the module
 * builds on that call, with no caching here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideDeleteOrderHistoryFactory implements Factory<DeleteOrderHistory> {
  private final AppModuleHilt module;

  private final Provider<OrderHistoryRepository> repositoryProvider;

  public AppModuleHilt_ProvideDeleteOrderHistoryFactory(AppModuleHilt module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteOrderHistory get() {
    return provideDeleteOrderHistory(module, repositoryProvider.get());
  }

  public static AppModuleHilt_ProvideDeleteOrderHistoryFactory create(AppModuleHilt module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    return new AppModuleHilt_ProvideDeleteOrderHistoryFactory(module, repositoryProvider);
  }

  public static DeleteOrderHistory provideDeleteOrderHistory(AppModuleHilt instance,
      OrderHistoryRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteOrderHistory(repository));
  }
}
