/*
 * Entry-point interface installed in Hilt's FragmentComponent, through which that component fills
 * the injectable fields of a DisplaySettingFragment via its single method.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisplaySettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisplaySettingFragment_GeneratedInjector {
  void injectDisplaySettingFragment(DisplaySettingFragment displaySettingFragment);
}
