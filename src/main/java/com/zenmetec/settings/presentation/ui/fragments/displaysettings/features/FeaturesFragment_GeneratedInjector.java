/*
 * Entry-point interface installed in Hilt's FragmentComponent; the component implements
 * injectFeaturesFragment to populate a FeaturesFragment's injected fields.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.features;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeaturesFragment_GeneratedInjector {
  void injectFeaturesFragment(FeaturesFragment featuresFragment);
}
