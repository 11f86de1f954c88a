/*
 * Sets the injected members of a SettingsActivity. injectMembers takes a SettingsRedirection from
 * the provider and stores it in the activity's settingRedirection field through the static helper.
 */
package com.zenmetec.settings.presentation.ui;

import com.zenmetec.settings.domain.router.SettingsRedirection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsRedirection> settingRedirectionProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsRedirection> settingRedirectionProvider) {
    this.settingRedirectionProvider = settingRedirectionProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsRedirection> settingRedirectionProvider) {
    return new SettingsActivity_MembersInjector(settingRedirectionProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Asks the provider on every call, so whether activities share one SettingsRedirection depends
    // on how it is bound.
    injectSettingRedirection(instance, settingRedirectionProvider.get());
  }

  /**
   * Assigns the field directly, so settingRedirection in SettingsActivity must stay non-private.
   */
  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.SettingsActivity.settingRedirection")
  public static void injectSettingRedirection(SettingsActivity instance,
      SettingsRedirection settingRedirection) {
    instance.settingRedirection = settingRedirection;
  }
}
