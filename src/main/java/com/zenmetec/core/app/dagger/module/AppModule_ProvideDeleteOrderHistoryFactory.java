/*
 * Creates a DeleteOrderHistory use case from AppModule, feeding it the OrderHistoryRepository that
 * the repository provider yields at the moment get() is called. The empty scope metadata marks the
 * binding as unscoped, so each request asks the module for a use case again.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDeleteOrderHistoryFactory implements Factory<DeleteOrderHistory> {
  private final AppModule module;

  private final Provider<OrderHistoryRepository> repositoryProvider;

  public AppModule_ProvideDeleteOrderHistoryFactory(AppModule module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteOrderHistory get() {
    // The repository is resolved here rather than in the constructor, so building the factory
    // calls no repository provider.
    return provideDeleteOrderHistory(module, repositoryProvider.get());
  }

  public static AppModule_ProvideDeleteOrderHistoryFactory create(AppModule module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    return new AppModule_ProvideDeleteOrderHistoryFactory(module, repositoryProvider);
  }

  public static DeleteOrderHistory provideDeleteOrderHistory(AppModule instance,
      OrderHistoryRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteOrderHistory(repository));
  }
}
