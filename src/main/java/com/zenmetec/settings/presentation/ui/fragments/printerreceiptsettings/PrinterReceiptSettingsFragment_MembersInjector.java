/*
 * Fills the four injected fields of a printer and receipt settings fragment: settings redirection,
 * printer utilities, printer connectivity and the printer manager. The providers are stored once,
 * through the constructor or create. Each injectMembers call takes one value from every provider
 * and gives it to a static setter that assigns the field directly. The setters need
 * package-visible, non-final fields on the fragment, and can be called alone to set a single
 * field.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings;

import com.zenmetec.printer.PrinterManager;
import com.zenmetec.settings.domain.router.SettingsRedirection;
import com.zenmetec.settings.domain.usecases.GetPrinterConnectivity;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrinterReceiptSettingsFragment_MembersInjector implements MembersInjector<PrinterReceiptSettingsFragment> {
  private final Provider<SettingsRedirection> settingRedirectionProvider;

  private final Provider<PrinterUtil> printerUtilProvider;

  private final Provider<GetPrinterConnectivity> getPrinterConnectivityProvider;

  /**
   * Supplies the PrinterManager, which comes from the printer package rather than the settings
   * module.
   */
  private final Provider<PrinterManager> printerManagerProvider;

  public PrinterReceiptSettingsFragment_MembersInjector(
      Provider<SettingsRedirection> settingRedirectionProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<GetPrinterConnectivity> getPrinterConnectivityProvider,
      Provider<PrinterManager> printerManagerProvider) {
    this.settingRedirectionProvider = settingRedirectionProvider;
    this.printerUtilProvider = printerUtilProvider;
    this.getPrinterConnectivityProvider = getPrinterConnectivityProvider;
    this.printerManagerProvider = printerManagerProvider;
  }

  /**
   * Same as calling the constructor. It is the static entry point the component wiring uses.
   */
  public static MembersInjector<PrinterReceiptSettingsFragment> create(
      Provider<SettingsRedirection> settingRedirectionProvider,
      Provider<PrinterUtil> printerUtilProvider,
      Provider<GetPrinterConnectivity> getPrinterConnectivityProvider,
      Provider<PrinterManager> printerManagerProvider) {
    return new PrinterReceiptSettingsFragment_MembersInjector(settingRedirectionProvider, printerUtilProvider, getPrinterConnectivityProvider, printerManagerProvider);
  }

  /**
   * Order is redirection, printer utilities, connectivity, then printer manager. Every provider is
   * queried on each call, so whether fragments share an instance depends on that provider's
   * binding. If a provider throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(PrinterReceiptSettingsFragment instance) {
    injectSettingRedirection(instance, settingRedirectionProvider.get());
    injectPrinterUtil(instance, printerUtilProvider.get());
    injectGetPrinterConnectivity(instance, getPrinterConnectivityProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
  }

  /**
   * Assigns the field with no null check. The annotation records the exact field this setter
   * targets.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment.getPrinterConnectivity")
  public static void injectGetPrinterConnectivity(PrinterReceiptSettingsFragment instance,
      GetPrinterConnectivity getPrinterConnectivity) {
    instance.getPrinterConnectivity = getPrinterConnectivity;
  }

  /**
   * Writes the printer manager straight onto the fragment, with no check of the value.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment.printerManager")
  public static void injectPrinterManager(PrinterReceiptSettingsFragment instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment.printerUtil")
  public static void injectPrinterUtil(PrinterReceiptSettingsFragment instance,
      PrinterUtil printerUtil) {
    instance.printerUtil = printerUtil;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment.settingRedirection")
  public static void injectSettingRedirection(PrinterReceiptSettingsFragment instance,
      SettingsRedirection settingRedirection) {
    instance.settingRedirection = settingRedirection;
  }
}
