/*
 * Creates OrderHistoryViewModel instances from seven use cases: six imported from the order
 * history domain package and SetDataManagementSettings from the settings domain. The constructor,
 * or create which wraps it, stores one Provider per use case. get resolves them all and forwards
 * the results to newInstance, which calls the view model constructor. The stored providers are the
 * only state and are never replaced.
 */
package com.zenmetec.settings.presentation.ui.fragments.orderhistory;

import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.FilterOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.GetOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.PostFailedOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.SendAnalyticEvent;
import com.zenmetec.orderhistory.domain.usecase.UpdateOrderHistory;
import com.zenmetec.settings.domain.usecases.SetDataManagementSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  /**
   * Providers stay unresolved until get runs, so building this factory creates no use case.
   */
  private final Provider<GetOrderHistory> getOrderHistoryProvider;

  private final Provider<UpdateOrderHistory> updateOrderHistoryProvider;

  private final Provider<DeleteOrderHistory> deleteOrderHistoryProvider;

  private final Provider<PostFailedOrderHistory> postFailedOrderHistoryProvider;

  private final Provider<FilterOrderHistory> filterOrderHistoryProvider;

  private final Provider<SetDataManagementSettings> setDataManagementSettingsProvider;

  private final Provider<SendAnalyticEvent> sendAnalyticEventProvider;

  /**
   * Parameter order matches the OrderHistoryViewModel constructor and is repeated in create, get
   * and newInstance. Providers are stored without null checks, so a null one shows up only as an
   * exception from get.
   */
  public OrderHistoryViewModel_Factory(Provider<GetOrderHistory> getOrderHistoryProvider,
      Provider<UpdateOrderHistory> updateOrderHistoryProvider,
      Provider<DeleteOrderHistory> deleteOrderHistoryProvider,
      Provider<PostFailedOrderHistory> postFailedOrderHistoryProvider,
      Provider<FilterOrderHistory> filterOrderHistoryProvider,
      Provider<SetDataManagementSettings> setDataManagementSettingsProvider,
      Provider<SendAnalyticEvent> sendAnalyticEventProvider) {
    this.getOrderHistoryProvider = getOrderHistoryProvider;
    this.updateOrderHistoryProvider = updateOrderHistoryProvider;
    this.deleteOrderHistoryProvider = deleteOrderHistoryProvider;
    this.postFailedOrderHistoryProvider = postFailedOrderHistoryProvider;
    this.filterOrderHistoryProvider = filterOrderHistoryProvider;
    this.setDataManagementSettingsProvider = setDataManagementSettingsProvider;
    this.sendAnalyticEventProvider = sendAnalyticEventProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Resolves the seven providers left to right; if one throws, the call stops before later
    // providers are queried and before any view model exists. Each call yields a separate view
    // model, though the use cases inside it may be shared, depending on their bindings.
    return newInstance(getOrderHistoryProvider.get(), updateOrderHistoryProvider.get(), deleteOrderHistoryProvider.get(), postFailedOrderHistoryProvider.get(), filterOrderHistoryProvider.get(), setDataManagementSettingsProvider.get(), sendAnalyticEventProvider.get());
  }

  /**
   * Same as the constructor called with identical arguments.
   */
  public static OrderHistoryViewModel_Factory create(
      Provider<GetOrderHistory> getOrderHistoryProvider,
      Provider<UpdateOrderHistory> updateOrderHistoryProvider,
      Provider<DeleteOrderHistory> deleteOrderHistoryProvider,
      Provider<PostFailedOrderHistory> postFailedOrderHistoryProvider,
      Provider<FilterOrderHistory> filterOrderHistoryProvider,
      Provider<SetDataManagementSettings> setDataManagementSettingsProvider,
      Provider<SendAnalyticEvent> sendAnalyticEventProvider) {
    return new OrderHistoryViewModel_Factory(getOrderHistoryProvider, updateOrderHistoryProvider, deleteOrderHistoryProvider, postFailedOrderHistoryProvider, filterOrderHistoryProvider, setDataManagementSettingsProvider, sendAnalyticEventProvider);
  }

  /**
   * Builds the view model from already resolved use cases; any change to the OrderHistoryViewModel
   * constructor must be mirrored here.
   */
  public static OrderHistoryViewModel newInstance(GetOrderHistory getOrderHistory,
      UpdateOrderHistory updateOrderHistory, DeleteOrderHistory deleteOrderHistory,
      PostFailedOrderHistory postFailedOrderHistory, FilterOrderHistory filterOrderHistory,
      SetDataManagementSettings setDataManagementSettings, SendAnalyticEvent sendAnalyticEvent) {
    return new OrderHistoryViewModel(getOrderHistory, updateOrderHistory, deleteOrderHistory, postFailedOrderHistory, filterOrderHistory, setDataManagementSettings, sendAnalyticEvent);
  }
}
