/*
 * Supplies ClosePrinterConnectivity objects, which take no dependencies, so the factory has no
 * state and one shared factory serves all callers of create().
 */
package com.zenmetec.settings.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ClosePrinterConnectivity_Factory implements Factory<ClosePrinterConnectivity> {
  @Override
  public ClosePrinterConnectivity get() {
    return newInstance();
  }

  public static ClosePrinterConnectivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClosePrinterConnectivity newInstance() {
    return new ClosePrinterConnectivity();
  }

  // Holder class idiom: the JVM initialises INSTANCE once, the first time create() touches this
  // class, so no locking is needed.
  private static final class InstanceHolder {
    private static final ClosePrinterConnectivity_Factory INSTANCE = new ClosePrinterConnectivity_Factory();
  }
}
