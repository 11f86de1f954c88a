/*
 * Entry point installed in ActivityComponent, so that component implements it and
 * Hilt_RedcatScannerActivity can cast the component to call injectRedcatScannerActivity.
 */
package com.zenmetec.android.redcat.screen.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedcatScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RedcatScannerActivity_GeneratedInjector {
  void injectRedcatScannerActivity(RedcatScannerActivity redcatScannerActivity);
}
