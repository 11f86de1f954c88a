/*
 * Supplies an OrderHistoryRepository to Dagger from three dependencies: a local data source, a
 * remote data source and an OrderHistoryScheduler. The constructor and create() only store the
 * module and the three providers, so nothing is built until get() runs. Each get() resolves all
 * three providers and passes the values through the static provideOrderHistoryRepo, which callers
 * that already hold the instances can also call directly.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler;
import com.zenmetec.orderhistory.data.source.local.LocalDataSource;
import com.zenmetec.orderhistory.data.source.remote.RemoteDataSource;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped and every get() calls the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OrderHistoryModule_ProvideOrderHistoryRepoFactory implements Factory<OrderHistoryRepository> {
  private final OrderHistoryModule module;

  private final Provider<LocalDataSource> localProvider;

  private final Provider<RemoteDataSource> remoteProvider;

  private final Provider<OrderHistoryScheduler> schedulerProvider;

  public OrderHistoryModule_ProvideOrderHistoryRepoFactory(OrderHistoryModule module,
      Provider<LocalDataSource> localProvider, Provider<RemoteDataSource> remoteProvider,
      Provider<OrderHistoryScheduler> schedulerProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // All three providers are resolved on every call, in argument order, before the module method
    // runs.
    return provideOrderHistoryRepo(module, localProvider.get(), remoteProvider.get(), schedulerProvider.get());
  }

  public static OrderHistoryModule_ProvideOrderHistoryRepoFactory create(OrderHistoryModule module,
      Provider<LocalDataSource> localProvider, Provider<RemoteDataSource> remoteProvider,
      Provider<OrderHistoryScheduler> schedulerProvider) {
    return new OrderHistoryModule_ProvideOrderHistoryRepoFactory(module, localProvider, remoteProvider, schedulerProvider);
  }

  public static OrderHistoryRepository provideOrderHistoryRepo(OrderHistoryModule instance,
      LocalDataSource local, RemoteDataSource remote, OrderHistoryScheduler scheduler) {
    // checkNotNullFromProvides throws if the module method returns null, so a result from get() is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryRepo(local, remote, scheduler));
  }
}
