/*
 * Builds SettingsViewModel instances for Dagger, taking the SettingsUtil dependency from a
 * provider.
 */
package com.zenmetec.settings.presentation.ui;

import com.zenmetec.settings.domain.util.SettingsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsUtil> settingsUtilProvider;

  public SettingsViewModel_Factory(Provider<SettingsUtil> settingsUtilProvider) {
    this.settingsUtilProvider = settingsUtilProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call fetches SettingsUtil from the provider and returns a new view model, never a
    // cached one.
    return newInstance(settingsUtilProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsUtil> settingsUtilProvider) {
    return new SettingsViewModel_Factory(settingsUtilProvider);
  }

  /**
   * Constructs a view model directly from a SettingsUtil already in hand, without going through a
   * provider.
   */
  public static SettingsViewModel newInstance(SettingsUtil settingsUtil) {
    return new SettingsViewModel(settingsUtil);
  }
}
