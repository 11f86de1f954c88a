/*
 * Fills the settingRedirection field of a ViewSettingsFragment. The constructor, or create, keeps
 * a Provider, and injectMembers asks it for a SettingsRedirection on each call. The static
 * injectSettingRedirection then performs the write.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting;

import com.zenmetec.settings.domain.router.SettingsRedirection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewSettingsFragment_MembersInjector implements MembersInjector<ViewSettingsFragment> {
  private final Provider<SettingsRedirection> settingRedirectionProvider;

  public ViewSettingsFragment_MembersInjector(Provider<SettingsRedirection> settingRedirectionProvider) {
    this.settingRedirectionProvider = settingRedirectionProvider;
  }

  public static MembersInjector<ViewSettingsFragment> create(
      Provider<SettingsRedirection> settingRedirectionProvider) {
    return new ViewSettingsFragment_MembersInjector(settingRedirectionProvider);
  }

  @Override
  public void injectMembers(ViewSettingsFragment instance) {
    // Each injection makes one provider lookup; whether this returns a shared or a fresh object
    // depends on how SettingsRedirection is bound.
    injectSettingRedirection(instance, settingRedirectionProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsFragment.settingRedirection")
  public static void injectSettingRedirection(ViewSettingsFragment instance,
      SettingsRedirection settingRedirection) {
    // This is a direct field assignment, so settingRedirection must stay non-private and keep the
    // exact name recorded in the signature annotation.
    instance.settingRedirection = settingRedirection;
  }
}
