/*
 * Builds a SaveOrderHistory use case for injection: get() resolves an OrderHistoryRepository and
 * passes it to the module through the static provideSaveOrderHistory, which turns a null result
 * into a NullPointerException.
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

/**
 * No scope, so each get() creates the use case anew; only the repository binding's own scope
 * decides whether instances share a repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideSaveOrderHistoryFactory implements Factory<SaveOrderHistory> {
  private final AppModuleHilt module;

  private final Provider<OrderHistoryRepository> repositoryProvider;

  public AppModuleHilt_ProvideSaveOrderHistoryFactory(AppModuleHilt module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOrderHistory get() {
    return provideSaveOrderHistory(module, repositoryProvider.get());
  }

  public static AppModuleHilt_ProvideSaveOrderHistoryFactory create(AppModuleHilt module,
      Provider<OrderHistoryRepository> repositoryProvider) {
    return new AppModuleHilt_ProvideSaveOrderHistoryFactory(module, repositoryProvider);
  }

  /**
   * Static so the module can be called with a repository obtained some other way, such as in a
   * test.
   */
  public static SaveOrderHistory provideSaveOrderHistory(AppModuleHilt instance,
      OrderHistoryRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveOrderHistory(repository));
  }
}
