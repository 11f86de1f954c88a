/*
 * Supplies the payment settings view model's key String into Hilt's view-model key set, as the
 * qualifier marks. create always returns the one shared factory. provide reads the key module's
 * value and throws if it is null.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the singleton is
   * built lazily and thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
