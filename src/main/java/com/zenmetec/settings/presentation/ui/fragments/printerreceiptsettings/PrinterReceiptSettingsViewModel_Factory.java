/*
 * Builds printer and receipt settings view models from three use-case providers: getting receipt
 * settings, saving them, and settings messages. The constructor and create only store the
 * providers. get resolves all three at call time and passes them to newInstance, which calls the
 * view model constructor in that fixed argument order.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings;

import com.zenmetec.settings.domain.usecases.GetReceiptSettings;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.SaveReceiptSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrinterReceiptSettingsViewModel_Factory implements Factory<PrinterReceiptSettingsViewModel> {
  private final Provider<GetReceiptSettings> getReceiptSettingsProvider;

  private final Provider<SaveReceiptSettings> saveReceiptSettingsProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  public PrinterReceiptSettingsViewModel_Factory(
      Provider<GetReceiptSettings> getReceiptSettingsProvider,
      Provider<SaveReceiptSettings> saveReceiptSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    this.getReceiptSettingsProvider = getReceiptSettingsProvider;
    this.saveReceiptSettingsProvider = saveReceiptSettingsProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
  }

  /**
   * Returns a new view model on every call. The providers are read in argument order, so one that
   * throws stops construction.
   */
  @Override
  public PrinterReceiptSettingsViewModel get() {
    return newInstance(getReceiptSettingsProvider.get(), saveReceiptSettingsProvider.get(), getSettingsMessagesProvider.get());
  }

  public static PrinterReceiptSettingsViewModel_Factory create(
      Provider<GetReceiptSettings> getReceiptSettingsProvider,
      Provider<SaveReceiptSettings> saveReceiptSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    return new PrinterReceiptSettingsViewModel_Factory(getReceiptSettingsProvider, saveReceiptSettingsProvider, getSettingsMessagesProvider);
  }

  /**
   * Static, so other Dagger code can build the view model from values it has already resolved
   * without holding a factory.
   */
  public static PrinterReceiptSettingsViewModel newInstance(
      GetReceiptSettings getReceiptSettings, SaveReceiptSettings saveReceiptSettings,
      GetSettingsMessages getSettingsMessages) {
    return new PrinterReceiptSettingsViewModel(getReceiptSettings, saveReceiptSettings, getSettingsMessages);
  }
}
