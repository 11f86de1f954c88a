/*
 * Entry-point interface installed in Hilt's FragmentComponent; the component implements
 * injectReportSettingsFragment to populate a ReportSettingsFragment's injected fields.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportSettingsFragment_GeneratedInjector {
  void injectReportSettingsFragment(ReportSettingsFragment reportSettingsFragment);
}
