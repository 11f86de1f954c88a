/*
 * Sets the settingRedirection field of a MainFragment. The Provider given to create or to the
 * constructor supplies a SettingsRedirection in injectMembers, and the static
 * injectSettingRedirection does the write.
 */
package com.zenmetec.settings.presentation.ui.fragments.main;

import com.zenmetec.settings.domain.router.SettingsRedirection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SettingsRedirection> settingRedirectionProvider;

  public MainFragment_MembersInjector(Provider<SettingsRedirection> settingRedirectionProvider) {
    this.settingRedirectionProvider = settingRedirectionProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<SettingsRedirection> settingRedirectionProvider) {
    return new MainFragment_MembersInjector(settingRedirectionProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The provider is queried on every injection, so each fragment instance gets whatever the
    // binding supplies at that moment.
    injectSettingRedirection(instance, settingRedirectionProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.settings.presentation.ui.fragments.main.MainFragment.settingRedirection")
  public static void injectSettingRedirection(MainFragment instance,
      SettingsRedirection settingRedirection) {
    // This is a plain assignment from the same package, so the field must stay non-private and
    // keep this name.
    instance.settingRedirection = settingRedirection;
  }
}
