/*
 * Supplies SendAnalyticEvent use cases, which take an OrderHistoryAnalyticRepository rather than
 * the OrderHistoryRepository used by the other order-history factories. The factory stores a
 * provider of that analytic repository. get() resolves the provider and passes the result to
 * newInstance, which invokes the SendAnalyticEvent constructor.
 */
package com.zenmetec.orderhistory.domain.usecase;

import com.zenmetec.orderhistory.domain.repository.OrderHistoryAnalyticRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendAnalyticEvent_Factory implements Factory<SendAnalyticEvent> {
  private final Provider<OrderHistoryAnalyticRepository> analyticRepositoryProvider;

  public SendAnalyticEvent_Factory(
      Provider<OrderHistoryAnalyticRepository> analyticRepositoryProvider) {
    this.analyticRepositoryProvider = analyticRepositoryProvider;
  }

  @Override
  public SendAnalyticEvent get() {
    // Creates a new SendAnalyticEvent on every call, each with whatever repository the provider
    // returns.
    return newInstance(analyticRepositoryProvider.get());
  }

  public static SendAnalyticEvent_Factory create(
      Provider<OrderHistoryAnalyticRepository> analyticRepositoryProvider) {
    return new SendAnalyticEvent_Factory(analyticRepositoryProvider);
  }

  public static SendAnalyticEvent newInstance(OrderHistoryAnalyticRepository analyticRepository) {
    return new SendAnalyticEvent(analyticRepository);
  }
}
