/*
 * Exposes an OrderHistoryPreferenceImpl as the OrderHistoryPreferences type by passing it through
 * OrderHistoryModule.provideOrderHistoryPreferences, and null-checks what the module returns.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.preferences.OrderHistoryPreferenceImpl;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded, so this factory's metadata marks no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryModule_ProvideOrderHistoryPreferencesFactory implements Factory<OrderHistoryPreferences> {
  private final OrderHistoryModule module;

  // Supplies the concrete implementation. Code that uses this factory sees only the
  // OrderHistoryPreferences type it returns.
  private final Provider<OrderHistoryPreferenceImpl> implProvider;

  public OrderHistoryModule_ProvideOrderHistoryPreferencesFactory(OrderHistoryModule module,
      Provider<OrderHistoryPreferenceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OrderHistoryPreferences get() {
    // The implementation is fetched from its provider on each call and handed to the module. This
    // class keeps no result between calls.
    return provideOrderHistoryPreferences(module, implProvider.get());
  }

  public static OrderHistoryModule_ProvideOrderHistoryPreferencesFactory create(
      OrderHistoryModule module, Provider<OrderHistoryPreferenceImpl> implProvider) {
    return new OrderHistoryModule_ProvideOrderHistoryPreferencesFactory(module, implProvider);
  }

  public static OrderHistoryPreferences provideOrderHistoryPreferences(OrderHistoryModule instance,
      OrderHistoryPreferenceImpl impl) {
    // Throws NullPointerException if the module returns null rather than an
    // OrderHistoryPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryPreferences(impl));
  }
}
