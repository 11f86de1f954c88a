/*
 * Declares the entry point, installed in the fragment component, through which Hilt fills the
 * injected members of a DeviceEnvironmentFragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceEnvironmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceEnvironmentFragment_GeneratedInjector {
  void injectDeviceEnvironmentFragment(DeviceEnvironmentFragment deviceEnvironmentFragment);
}
