/*
 * Builds a SyncAndGetActiveOrderCart use case for dependency injection from seven providers. The
 * constructor captures the providers once. Each get() call pulls one value from every provider and
 * passes them by position to newInstance, which calls the use case constructor. The seven
 * dependencies are the home repository, the order cart reads and writes (reading the cart flow,
 * setting a quantity, a validated add, single and bulk delete) and the settings preferences.
 * create is the static entry point for wiring code, and newInstance lets callers that already hold
 * concrete dependencies skip the providers.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.home.domain.repository.HomeRepository;
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById;
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds;
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCartFlow;
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No instance is cached in this class, so every get() constructs a new SyncAndGetActiveOrderCart.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncAndGetActiveOrderCart_Factory implements Factory<SyncAndGetActiveOrderCart> {
  // Providers are stored without being called, so no dependency is created until get() runs.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider;

  private final Provider<SetOrderQuantity> setOrderQuantityProvider;

  private final Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider;

  private final Provider<DeleteOrderById> deleteOrderByIdProvider;

  private final Provider<DeleteOrdersByIds> deleteOrdersByIdsProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public SyncAndGetActiveOrderCart_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider,
      Provider<SetOrderQuantity> setOrderQuantityProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<DeleteOrderById> deleteOrderByIdProvider,
      Provider<DeleteOrdersByIds> deleteOrdersByIdsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.getAllOrderCartFlowProvider = getAllOrderCartFlowProvider;
    this.setOrderQuantityProvider = setOrderQuantityProvider;
    this.validateAndAddOrderToCartProvider = validateAndAddOrderToCartProvider;
    this.deleteOrderByIdProvider = deleteOrderByIdProvider;
    this.deleteOrdersByIdsProvider = deleteOrdersByIdsProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public SyncAndGetActiveOrderCart get() {
    // Each provider's get() is called once per invocation, in parameter order. Whether that yields
    // a fresh or a shared dependency is up to that provider. If any provider throws, construction
    // stops and no use case is returned.
    return newInstance(homeRepositoryProvider.get(), getAllOrderCartFlowProvider.get(), setOrderQuantityProvider.get(), validateAndAddOrderToCartProvider.get(), deleteOrderByIdProvider.get(), deleteOrdersByIdsProvider.get(), settingsPreferencesProvider.get());
  }

  // The static counterpart of the constructor takes the same seven parameters in the same order.
  // The seven types are all distinct, so swapping two arguments is a compile error rather than a
  // silent mix-up.
  public static SyncAndGetActiveOrderCart_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider,
      Provider<SetOrderQuantity> setOrderQuantityProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<DeleteOrderById> deleteOrderByIdProvider,
      Provider<DeleteOrdersByIds> deleteOrdersByIdsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new SyncAndGetActiveOrderCart_Factory(homeRepositoryProvider, getAllOrderCartFlowProvider, setOrderQuantityProvider, validateAndAddOrderToCartProvider, deleteOrderByIdProvider, deleteOrdersByIdsProvider, settingsPreferencesProvider);
  }

  // This bypasses the providers entirely, for tests or callers that already hold the dependencies.
  // It adds no checks and passes every argument straight to the use case constructor.
  public static SyncAndGetActiveOrderCart newInstance(HomeRepository homeRepository,
      GetAllOrderCartFlow getAllOrderCartFlow, SetOrderQuantity setOrderQuantity,
      ValidateAndAddOrderToCart validateAndAddOrderToCart, DeleteOrderById deleteOrderById,
      DeleteOrdersByIds deleteOrdersByIds, SettingsPreferences settingsPreferences) {
    return new SyncAndGetActiveOrderCart(homeRepository, getAllOrderCartFlow, setOrderQuantity, validateAndAddOrderToCart, deleteOrderById, deleteOrdersByIds, settingsPreferences);
  }
}
