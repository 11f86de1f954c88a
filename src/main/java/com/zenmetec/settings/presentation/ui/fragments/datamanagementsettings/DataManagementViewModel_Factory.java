/*
 * Builds a DataManagementViewModel from four dependencies. Three are settings use cases and one is
 * the order-history scheduler from another module. The providers are held from construction. get()
 * resolves each one in declaration order and forwards the values to newInstance, which calls the
 * view-model constructor. create mirrors the constructor for static use, and newInstance lets
 * callers that already hold the dependencies bypass the providers.
 */
package com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings;

import com.zenmetec.orderhistory.domain.usecase.SchedulerOrderHistory;
import com.zenmetec.settings.domain.usecases.GetDataManagementSettings;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.SetDataManagementSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataManagementViewModel_Factory implements Factory<DataManagementViewModel> {
  private final Provider<GetDataManagementSettings> getDataManagementSettingsProvider;

  private final Provider<SetDataManagementSettings> setDataManagementSettingsProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  /**
   * Comes from the order-history domain rather than the settings use cases, so this view model
   * links settings changes to order-history scheduling.
   */
  private final Provider<SchedulerOrderHistory> schedulerOrderHistoryProvider;

  public DataManagementViewModel_Factory(
      Provider<GetDataManagementSettings> getDataManagementSettingsProvider,
      Provider<SetDataManagementSettings> setDataManagementSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider,
      Provider<SchedulerOrderHistory> schedulerOrderHistoryProvider) {
    this.getDataManagementSettingsProvider = getDataManagementSettingsProvider;
    this.setDataManagementSettingsProvider = setDataManagementSettingsProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
    this.schedulerOrderHistoryProvider = schedulerOrderHistoryProvider;
  }

  @Override
  public DataManagementViewModel get() {
    // Each call queries all four providers again, so any sharing of instances comes from the
    // providers' scoping. The order must match the DataManagementViewModel constructor.
    return newInstance(getDataManagementSettingsProvider.get(), setDataManagementSettingsProvider.get(), getSettingsMessagesProvider.get(), schedulerOrderHistoryProvider.get());
  }

  /**
   * Performs no validation. A null provider only surfaces as an exception on the first get().
   */
  public static DataManagementViewModel_Factory create(
      Provider<GetDataManagementSettings> getDataManagementSettingsProvider,
      Provider<SetDataManagementSettings> setDataManagementSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider,
      Provider<SchedulerOrderHistory> schedulerOrderHistoryProvider) {
    return new DataManagementViewModel_Factory(getDataManagementSettingsProvider, setDataManagementSettingsProvider, getSettingsMessagesProvider, schedulerOrderHistoryProvider);
  }

  /**
   * Forwards the four dependencies unchanged and does not check for nulls.
   */
  public static DataManagementViewModel newInstance(
      GetDataManagementSettings getDataManagementSettings,
      SetDataManagementSettings setDataManagementSettings, GetSettingsMessages getSettingsMessages,
      SchedulerOrderHistory schedulerOrderHistory) {
    return new DataManagementViewModel(getDataManagementSettings, setDataManagementSettings, getSettingsMessages, schedulerOrderHistory);
  }
}
