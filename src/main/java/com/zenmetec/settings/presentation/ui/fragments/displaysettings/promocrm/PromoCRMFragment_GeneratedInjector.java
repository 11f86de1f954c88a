/*
 * Entry-point interface installed in Hilt's FragmentComponent; the component implements
 * injectPromoCRMFragment to populate a PromoCRMFragment's injected fields.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoCRMFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromoCRMFragment_GeneratedInjector {
  void injectPromoCRMFragment(PromoCRMFragment promoCRMFragment);
}
