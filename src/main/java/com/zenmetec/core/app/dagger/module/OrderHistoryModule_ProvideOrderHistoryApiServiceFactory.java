/*
 * Supplies the OrderHistoryApiService that OrderHistoryModule builds from a Retrofit instance. The
 * Retrofit is resolved from its provider when get() runs, and the result is null-checked.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.orderhistory.data.source.remote.network.OrderHistoryApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No scope name is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryModule_ProvideOrderHistoryApiServiceFactory implements Factory<OrderHistoryApiService> {
  private final OrderHistoryModule module;

  // Only this provider is needed, and it is read inside get(), never in the constructor.
  private final Provider<Retrofit> retrofitProvider;

  public OrderHistoryModule_ProvideOrderHistoryApiServiceFactory(OrderHistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderHistoryApiService get() {
    // Every call requests a Retrofit and asks the module again, so this factory keeps no service
    // between calls.
    return provideOrderHistoryApiService(module, retrofitProvider.get());
  }

  public static OrderHistoryModule_ProvideOrderHistoryApiServiceFactory create(
      OrderHistoryModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderHistoryModule_ProvideOrderHistoryApiServiceFactory(module, retrofitProvider);
  }

  public static OrderHistoryApiService provideOrderHistoryApiService(OrderHistoryModule instance,
      Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryApiService(retrofit));
  }
}
