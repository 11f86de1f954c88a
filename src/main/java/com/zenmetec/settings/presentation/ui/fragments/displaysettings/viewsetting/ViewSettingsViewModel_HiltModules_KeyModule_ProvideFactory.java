/*
 * Supplies the string key that registers ViewSettingsViewModel in the view model key set named by
 * the qualifier. The key comes from KeyModule.provide.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is enough; the holder class delays
    // creating it until first use, and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key makes this throw a NullPointerException, so no null entry reaches the key set.
    return Preconditions.checkNotNullFromProvides(ViewSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
