/*
 * Declares the entry point Hilt installs in the activity component, through which
 * Hilt_SettingsActivity injects a SettingsActivity.
 */
package com.zenmetec.settings.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsActivity_GeneratedInjector {
  /**
   * Called at most once per activity, guarded by the injected flag.
   */
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
