/*
 * Declares the entry point, installed in the fragment component, through which Hilt fills the
 * injected members of a DailyOperationsFragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.dailyops;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyOperationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyOperationsFragment_GeneratedInjector {
  void injectDailyOperationsFragment(DailyOperationsFragment dailyOperationsFragment);
}
