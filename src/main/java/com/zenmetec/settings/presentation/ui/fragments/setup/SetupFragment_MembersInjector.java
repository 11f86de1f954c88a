/*
 * Fills SetupFragment's eight injected fields from providers, one assignment per field.
 * injectMembers pulls a value from each provider in a fixed order and hands it to the matching
 * static method, which writes straight into the fragment's field. The static methods can also be
 * called alone to set a single field. create() is the usual way to build the injector from the
 * eight providers.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup;

import com.zenmetec.printer.PrinterManager;
import com.zenmetec.settings.domain.router.SettingsRedirection;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility;
import com.zenmetec.settings.domain.usecases.ClosePrinterConnectivity;
import com.zenmetec.settings.domain.usecases.GetPrinterConnectivity;
import com.zenmetec.settings.domain.usecases.GetUsbDevices;
import com.zenmetec.settings.domain.usecases.RequestUsbPermission;
import com.zenmetec.settings.domain.util.PrinterUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so the binding behind it, not this
   * class, decides whether the fragment gets a new or a shared instance.
   */
  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<PrinterUtil> printerUtilProvider;

  private final Provider<GetUsbDevices> getUsbDevicesProvider;

  private final Provider<RequestUsbPermission> requestUsbPermissionProvider;

  private final Provider<SettingsRedirection> settingRedirectionProvider;

  private final Provider<GetPrinterConnectivity> getPrinterConnectivityProvider;

  private final Provider<ClosePrinterConnectivity> closePrinterConnectivityProvider;

  private final Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider;

  /**
   * Stores the providers unresolved; nothing is fetched until injectMembers runs, so building the
   * injector resolves no dependency.
   */
  public SetupFragment_MembersInjector(Provider<PrinterManager> printerManagerProvider, Provider<PrinterUtil> printerUtilProvider, Provider<GetUsbDevices> getUsbDevicesProvider, Provider<RequestUsbPermission> requestUsbPermissionProvider, Provider<SettingsRedirection> settingRedirectionProvider, Provider<GetPrinterConnectivity> getPrinterConnectivityProvider, Provider<ClosePrinterConnectivity> closePrinterConnectivityProvider, Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider) {
    this.printerManagerProvider = printerManagerProvider;
    this.printerUtilProvider = printerUtilProvider;
    this.getUsbDevicesProvider = getUsbDevicesProvider;
    this.requestUsbPermissionProvider = requestUsbPermissionProvider;
    this.settingRedirectionProvider = settingRedirectionProvider;
    this.getPrinterConnectivityProvider = getPrinterConnectivityProvider;
    this.closePrinterConnectivityProvider = closePrinterConnectivityProvider;
    this.appConfigFirestoreSyncAvailibilityProvider = appConfigFirestoreSyncAvailibilityProvider;
  }

  /**
   * Static twin of the constructor with the same argument order, returning the injector typed as
   * the plain MembersInjector.
   */
  public static MembersInjector<SetupFragment> create(Provider<PrinterManager> printerManagerProvider, Provider<PrinterUtil> printerUtilProvider, Provider<GetUsbDevices> getUsbDevicesProvider, Provider<RequestUsbPermission> requestUsbPermissionProvider, Provider<SettingsRedirection> settingRedirectionProvider, Provider<GetPrinterConnectivity> getPrinterConnectivityProvider, Provider<ClosePrinterConnectivity> closePrinterConnectivityProvider, Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider) {
    return new SetupFragment_MembersInjector(printerManagerProvider, printerUtilProvider, getUsbDevicesProvider, requestUsbPermissionProvider, settingRedirectionProvider, getPrinterConnectivityProvider, closePrinterConnectivityProvider, appConfigFirestoreSyncAvailibilityProvider);
  }

  /**
   * Any caller holding this injector can run it again; each run re-resolves all eight providers
   * and overwrites every field.
   */
  @Override
  public void injectMembers(SetupFragment instance) {
    // Fields are resolved in this order: if a provider throws, the fields earlier in the list are
    // already set and the later ones keep their old values.
    injectPrinterManager(instance, printerManagerProvider.get());
    injectPrinterUtil(instance, printerUtilProvider.get());
    injectGetUsbDevices(instance, getUsbDevicesProvider.get());
    injectRequestUsbPermission(instance, requestUsbPermissionProvider.get());
    injectSettingRedirection(instance, settingRedirectionProvider.get());
    injectGetPrinterConnectivity(instance, getPrinterConnectivityProvider.get());
    injectClosePrinterConnectivity(instance, closePrinterConnectivityProvider.get());
    // Last in the order, so this field is set only after all seven other providers have returned.
    injectAppConfigFirestoreSyncAvailibility(instance, appConfigFirestoreSyncAvailibilityProvider.get());
  }

  /**
   * The annotation names the target field by its qualified name. The direct assignment needs that
   * field to be visible from this package, so it cannot be private in SetupFragment.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.printerManager")
  public static void injectPrinterManager(SetupFragment instance, PrinterManager printerManager) {
    // There is no null check: whatever the provider returned, null included, is stored as is.
    instance.printerManager = printerManager;
  }

  /**
   * Static like the other setters, so it takes the fragment as an argument; the injector keeps no
   * reference to any fragment.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.printerUtil")
  public static void injectPrinterUtil(SetupFragment instance, PrinterUtil printerUtil) {
    instance.printerUtil = printerUtil;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.getUsbDevices")
  public static void injectGetUsbDevices(SetupFragment instance, GetUsbDevices getUsbDevices) {
    instance.getUsbDevices = getUsbDevices;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.requestUsbPermission")
  public static void injectRequestUsbPermission(SetupFragment instance, RequestUsbPermission requestUsbPermission) {
    instance.requestUsbPermission = requestUsbPermission;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.settingRedirection")
  public static void injectSettingRedirection(SetupFragment instance, SettingsRedirection settingRedirection) {
    instance.settingRedirection = settingRedirection;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.getPrinterConnectivity")
  public static void injectGetPrinterConnectivity(SetupFragment instance, GetPrinterConnectivity getPrinterConnectivity) {
    instance.getPrinterConnectivity = getPrinterConnectivity;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.closePrinterConnectivity")
  public static void injectClosePrinterConnectivity(SetupFragment instance, ClosePrinterConnectivity closePrinterConnectivity) {
    instance.closePrinterConnectivity = closePrinterConnectivity;
  }

  /**
   * A caller setting fields one at a time must call all eight setters to match a full
   * injectMembers run.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment.appConfigFirestoreSyncAvailibility")
  public static void injectAppConfigFirestoreSyncAvailibility(SetupFragment instance, AppConfigFirestoreSyncAvailibility appConfigFirestoreSyncAvailibility) {
    instance.appConfigFirestoreSyncAvailibility = appConfigFirestoreSyncAvailibility;
  }
}
