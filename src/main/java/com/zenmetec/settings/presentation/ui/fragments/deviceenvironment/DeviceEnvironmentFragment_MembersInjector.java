/*
 * Injects two fields into a DeviceEnvironmentFragment: settingRedirection and
 * appConfigFirestoreSyncAvailibility. injectMembers resolves each provider and passes the value to
 * a static helper, which assigns the fragment field directly. Those fields therefore cannot be
 * private and must be reachable from this package. The helpers can also be called on their own
 * with values already in hand.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment;

import com.zenmetec.settings.domain.router.SettingsRedirection;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeviceEnvironmentFragment_MembersInjector implements MembersInjector<DeviceEnvironmentFragment> {
  private final Provider<SettingsRedirection> settingRedirectionProvider;

  private final Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider;

  public DeviceEnvironmentFragment_MembersInjector(
      Provider<SettingsRedirection> settingRedirectionProvider,
      Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider) {
    this.settingRedirectionProvider = settingRedirectionProvider;
    this.appConfigFirestoreSyncAvailibilityProvider = appConfigFirestoreSyncAvailibilityProvider;
  }

  public static MembersInjector<DeviceEnvironmentFragment> create(
      Provider<SettingsRedirection> settingRedirectionProvider,
      Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider) {
    return new DeviceEnvironmentFragment_MembersInjector(settingRedirectionProvider, appConfigFirestoreSyncAvailibilityProvider);
  }

  @Override
  public void injectMembers(DeviceEnvironmentFragment instance) {
    // Sets the redirection first and the sync-availability use case second. Each provider is
    // queried once per call, so injecting the same fragment twice overwrites both fields with
    // newly resolved values.
    injectSettingRedirection(instance, settingRedirectionProvider.get());
    injectAppConfigFirestoreSyncAvailibility(instance, appConfigFirestoreSyncAvailibilityProvider.get());
  }

  /**
   * The string names the exact field this helper writes, so it has to follow any rename of that
   * field in the fragment.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentFragment.settingRedirection")
  public static void injectSettingRedirection(DeviceEnvironmentFragment instance,
      SettingsRedirection settingRedirection) {
    instance.settingRedirection = settingRedirection;
  }

  /**
   * Writes the field directly with no null check. A null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentFragment.appConfigFirestoreSyncAvailibility")
  public static void injectAppConfigFirestoreSyncAvailibility(DeviceEnvironmentFragment instance,
      AppConfigFirestoreSyncAvailibility appConfigFirestoreSyncAvailibility) {
    instance.appConfigFirestoreSyncAvailibility = appConfigFirestoreSyncAvailibility;
  }
}
