/*
 * Declares the Hilt entry point in the activity component. Through it the base activity has the
 * component inject PreorderingRevampActivity's fields.
 */
package com.zenmetec.preordering.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreorderingRevampActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreorderingRevampActivity_GeneratedInjector {
  void injectPreorderingRevampActivity(PreorderingRevampActivity preorderingRevampActivity);
}
