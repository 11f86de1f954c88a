/*
 * Supplies the String key that registers ReportSettingsViewModel in Hilt's view-model key set, as
 * the qualifier names. get() delegates to provide(), which reads the key from KeyModule and
 * rejects null.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // fast and is never stored.
    return Preconditions.checkNotNullFromProvides(ReportSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class keeps one shared factory, created on the first create() call.
     */
    private static final ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
