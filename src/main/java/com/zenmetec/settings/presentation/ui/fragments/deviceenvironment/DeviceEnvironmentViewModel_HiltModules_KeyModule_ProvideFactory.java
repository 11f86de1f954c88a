/*
 * Supplies the String key that registers the device-environment view model in the Hilt view-model
 * key set, as the qualifier annotation names. KeyModule.provide() produces the key, and
 * checkNotNullFromProvides turns a null into an exception.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no state, so one shared instance is returned to every caller.
   */
  public static DeviceEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceEnvironmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built lazily, exactly once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DeviceEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
