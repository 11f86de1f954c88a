/*
 * Fills the settingRedirection field of a FeaturesFragment with a SettingsRedirection taken from a
 * Provider. injectMembers pulls one value from the provider on each call and hands it to the
 * static setter. The setter can also be called directly with an instance that is already built,
 * bypassing the provider.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.features;

import com.zenmetec.settings.domain.router.SettingsRedirection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeaturesFragment_MembersInjector implements MembersInjector<FeaturesFragment> {
  /**
   * Queried once per injectMembers call, so whether fragments share one SettingsRedirection
   * depends on how the provider's binding is scoped.
   */
  private final Provider<SettingsRedirection> settingRedirectionProvider;

  public FeaturesFragment_MembersInjector(
      Provider<SettingsRedirection> settingRedirectionProvider) {
    this.settingRedirectionProvider = settingRedirectionProvider;
  }

  public static MembersInjector<FeaturesFragment> create(
      Provider<SettingsRedirection> settingRedirectionProvider) {
    return new FeaturesFragment_MembersInjector(settingRedirectionProvider);
  }

  @Override
  public void injectMembers(FeaturesFragment instance) {
    injectSettingRedirection(instance, settingRedirectionProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesFragment.settingRedirection")
  public static void injectSettingRedirection(FeaturesFragment instance,
      SettingsRedirection settingRedirection) {
    // Assigns the field directly, so the field must stay visible to this class and cannot be
    // private.
    instance.settingRedirection = settingRedirection;
  }
}
