/*
 * Declares the entry point the fragment-level component uses to inject a ViewSettingsFragment;
 * installing it in FragmentComponent makes that component implement injectViewSettingsFragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewSettingsFragment_GeneratedInjector {
  void injectViewSettingsFragment(ViewSettingsFragment viewSettingsFragment);
}
