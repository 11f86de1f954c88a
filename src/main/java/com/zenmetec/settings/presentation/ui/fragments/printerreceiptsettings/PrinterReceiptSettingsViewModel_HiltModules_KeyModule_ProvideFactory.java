/*
 * Supplies the printer and receipt settings view model's key String into Hilt's view-model key
 * set, as the qualifier marks. create always returns the one shared factory. provide reads the key
 * module's value and throws if it is null.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PrinterReceiptSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrinterReceiptSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrinterReceiptSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized only when create first reads INSTANCE, so class initialization builds the
   * singleton lazily and thread-safely, without locks.
   */
  private static final class InstanceHolder {
    private static final PrinterReceiptSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterReceiptSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
