/*
 * Entry point installed in the fragment component: Hilt_SetupFragment casts its component to this
 * type and calls injectSetupFragment to fill SetupFragment's injected fields.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetupFragment_GeneratedInjector {
  void injectSetupFragment(SetupFragment setupFragment);
}
