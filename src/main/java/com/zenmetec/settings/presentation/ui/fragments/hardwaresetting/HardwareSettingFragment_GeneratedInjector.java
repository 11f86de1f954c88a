/*
 * Declares how the fragment-level component injects a HardwareSettingFragment; installation in
 * FragmentComponent means that component implements injectHardwareSettingFragment to fill the
 * fragment's injected members.
 */
package com.zenmetec.settings.presentation.ui.fragments.hardwaresetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HardwareSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HardwareSettingFragment_GeneratedInjector {
  void injectHardwareSettingFragment(HardwareSettingFragment hardwareSettingFragment);
}
