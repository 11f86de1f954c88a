package com.zenmetec.core.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point back to ZenmeTecApplication so the injector method is generated for that
 * class's injected members.
 */
@OriginatingElement(
    topLevelClass = ZenmeTecApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ZenmeTecApplication_GeneratedInjector {
  /**
   * Implemented by SingletonC; the application casts its generated component to this interface to
   * inject itself.
   */
  void injectZenmeTecApplication(ZenmeTecApplication zenmeTecApplication);
}
