/*
 * Creates the SaveOrderHistory use case from AppModule with an OrderHistoryRepository taken from
 * its provider at get() time. It mirrors the delete-order-history factory in this package, with
 * the same repository input and the same unscoped metadata, and differs only in the module method
 * it calls.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository;
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSaveOrderHistoryFactory implements Factory<SaveOrderHistory> {
  private final AppModule module;

  private final Provider<OrderHistoryRepository> repositoryProvider;

  public AppModule_ProvideSaveOrderHistoryFactory(AppModule module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOrderHistory get() {
    // Each call fetches the repository again and asks the module for a use case again, since
    // neither this factory nor the unscoped metadata keeps one.
    return provideSaveOrderHistory(module, repositoryProvider.get());
  }

  public static AppModule_ProvideSaveOrderHistoryFactory create(AppModule module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    return new AppModule_ProvideSaveOrderHistoryFactory(module, repositoryProvider);
  }

  public static SaveOrderHistory provideSaveOrderHistory(AppModule instance,
      OrderHistoryRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveOrderHistory(repository));
  }
}
