/*
 * Builds payment settings view models from four use-case providers: getting payment settings,
 * saving them, settlement, and settings messages. The constructor and create only keep the
 * providers, so nothing is resolved until get runs. get resolves each provider at call time and
 * passes the results to newInstance, which calls the view model constructor with the arguments in
 * this fixed order.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings;

import com.zenmetec.settings.domain.usecases.DoSettlement;
import com.zenmetec.settings.domain.usecases.GetPaymentSettings;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.SavePaymentSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSettingsViewModel_Factory implements Factory<PaymentSettingsViewModel> {
  private final Provider<GetPaymentSettings> getPaymentSettingsProvider;

  /**
   * Supplies the SavePaymentSettings use case, which is the second constructor argument.
   */
  private final Provider<SavePaymentSettings> setPaymentSettingsProvider;

  private final Provider<DoSettlement> doSettlementProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  public PaymentSettingsViewModel_Factory(Provider<GetPaymentSettings> getPaymentSettingsProvider,
      Provider<SavePaymentSettings> setPaymentSettingsProvider,
      Provider<DoSettlement> doSettlementProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    this.getPaymentSettingsProvider = getPaymentSettingsProvider;
    this.setPaymentSettingsProvider = setPaymentSettingsProvider;
    this.doSettlementProvider = doSettlementProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
  }

  /**
   * Returns a new view model on every call. The providers are read in argument order, so a
   * provider that throws stops construction before any view model exists.
   */
  @Override
  public PaymentSettingsViewModel get() {
    return newInstance(getPaymentSettingsProvider.get(), setPaymentSettingsProvider.get(), doSettlementProvider.get(), getSettingsMessagesProvider.get());
  }

  public static PaymentSettingsViewModel_Factory create(
      Provider<GetPaymentSettings> getPaymentSettingsProvider,
      Provider<SavePaymentSettings> setPaymentSettingsProvider,
      Provider<DoSettlement> doSettlementProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    return new PaymentSettingsViewModel_Factory(getPaymentSettingsProvider, setPaymentSettingsProvider, doSettlementProvider, getSettingsMessagesProvider);
  }

  /**
   * Static, so other Dagger code can build the view model from values it has already resolved
   * without holding a factory.
   */
  public static PaymentSettingsViewModel newInstance(GetPaymentSettings getPaymentSettings,
      SavePaymentSettings setPaymentSettings, DoSettlement doSettlement,
      GetSettingsMessages getSettingsMessages) {
    return new PaymentSettingsViewModel(getPaymentSettings, setPaymentSettings, doSettlement, getSettingsMessages);
  }
}
