/*
 * Fills the three injected fields of a payment settings fragment: settings redirection, USB device
 * lookup and USB permission request. The constructor or create only stores the three providers.
 * Each injectMembers call then takes one value from every provider and passes it to a static
 * setter, which writes the matching field directly on the fragment. The static setters can also
 * set one field alone.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings;

import com.zenmetec.settings.domain.router.SettingsRedirection;
import com.zenmetec.settings.domain.usecases.GetUsbDevices;
import com.zenmetec.settings.domain.usecases.RequestUsbPermission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentSettingsFragment_MembersInjector implements MembersInjector<PaymentSettingsFragment> {
  private final Provider<SettingsRedirection> settingRedirectionProvider;

  private final Provider<GetUsbDevices> getUsbDevicesProvider;

  private final Provider<RequestUsbPermission> requestUsbPermissionProvider;

  public PaymentSettingsFragment_MembersInjector(
      Provider<SettingsRedirection> settingRedirectionProvider,
      Provider<GetUsbDevices> getUsbDevicesProvider,
      Provider<RequestUsbPermission> requestUsbPermissionProvider) {
    this.settingRedirectionProvider = settingRedirectionProvider;
    this.getUsbDevicesProvider = getUsbDevicesProvider;
    this.requestUsbPermissionProvider = requestUsbPermissionProvider;
  }

  /**
   * Same as calling the constructor. It is the static entry point the component wiring uses to get
   * a members injector.
   */
  public static MembersInjector<PaymentSettingsFragment> create(
      Provider<SettingsRedirection> settingRedirectionProvider,
      Provider<GetUsbDevices> getUsbDevicesProvider,
      Provider<RequestUsbPermission> requestUsbPermissionProvider) {
    return new PaymentSettingsFragment_MembersInjector(settingRedirectionProvider, getUsbDevicesProvider, requestUsbPermissionProvider);
  }

  /**
   * Runs in a fixed order: redirection, USB devices, USB permission. Every call asks each provider
   * again, so whether fragments share an object depends on that provider's binding and not on this
   * class. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PaymentSettingsFragment instance) {
    injectSettingRedirection(instance, settingRedirectionProvider.get());
    injectGetUsbDevices(instance, getUsbDevicesProvider.get());
    injectRequestUsbPermission(instance, requestUsbPermissionProvider.get());
  }

  /**
   * Assigns the field without a null check. The annotation names the exact field this setter
   * targets.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsFragment.getUsbDevices")
  public static void injectGetUsbDevices(PaymentSettingsFragment instance,
      GetUsbDevices getUsbDevices) {
    instance.getUsbDevices = getUsbDevices;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsFragment.requestUsbPermission")
  public static void injectRequestUsbPermission(PaymentSettingsFragment instance,
      RequestUsbPermission requestUsbPermission) {
    instance.requestUsbPermission = requestUsbPermission;
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsFragment.settingRedirection")
  public static void injectSettingRedirection(PaymentSettingsFragment instance,
      SettingsRedirection settingRedirection) {
    instance.settingRedirection = settingRedirection;
  }
}
