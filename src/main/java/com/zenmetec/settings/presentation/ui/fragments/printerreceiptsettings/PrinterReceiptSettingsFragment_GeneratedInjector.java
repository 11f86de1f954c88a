/*
 * Declares a Hilt entry point in the fragment component, whose one method lets that component fill
 * the printer and receipt settings fragment's injected fields; Dagger supplies the implementation.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrinterReceiptSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PrinterReceiptSettingsFragment_GeneratedInjector {
  void injectPrinterReceiptSettingsFragment(
      PrinterReceiptSettingsFragment printerReceiptSettingsFragment);
}
