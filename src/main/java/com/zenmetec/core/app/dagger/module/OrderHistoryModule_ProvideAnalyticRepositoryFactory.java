/*
 * Supplies an OrderHistoryAnalyticRepository by passing a ZenmeTecAnalytics, resolved from its
 * provider, to OrderHistoryModule.provideAnalyticRepository. The result is null-checked, and each
 * get() call goes back to the module.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryAnalyticRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryModule_ProvideAnalyticRepositoryFactory implements Factory<OrderHistoryAnalyticRepository> {
  private final OrderHistoryModule module;

  // Resolved lazily, so creating this factory does not create the analytics object.
  private final Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider;

  public OrderHistoryModule_ProvideAnalyticRepositoryFactory(OrderHistoryModule module,
      Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    this.module = module;
    this.zenmeTecAnalyticsProvider = zenmeTecAnalyticsProvider;
  }

  @Override
  public OrderHistoryAnalyticRepository get() {
    // The analytics object is requested from its provider on every call and is not stored by this
    // factory.
    return provideAnalyticRepository(module, zenmeTecAnalyticsProvider.get());
  }

  public static OrderHistoryModule_ProvideAnalyticRepositoryFactory create(
      OrderHistoryModule module, Provider<ZenmeTecAnalytics> zenmeTecAnalyticsProvider) {
    return new OrderHistoryModule_ProvideAnalyticRepositoryFactory(module, zenmeTecAnalyticsProvider);
  }

  public static OrderHistoryAnalyticRepository provideAnalyticRepository(
      OrderHistoryModule instance, ZenmeTecAnalytics zenmeTecAnalytics) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticRepository(zenmeTecAnalytics));
  }
}
