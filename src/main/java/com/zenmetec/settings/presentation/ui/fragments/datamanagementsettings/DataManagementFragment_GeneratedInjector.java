/*
 * Declares the entry point, installed in the fragment component, through which Hilt fills the
 * injected members of a DataManagementFragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataManagementFragment_GeneratedInjector {
  void injectDataManagementFragment(DataManagementFragment dataManagementFragment);
}
