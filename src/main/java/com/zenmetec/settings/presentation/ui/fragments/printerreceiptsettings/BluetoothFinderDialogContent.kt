/*
 * Shows a Bluetooth device picker and turns the chosen device into a receipt or kitchen printer
 * target on the fragment. The fragment supplies the finder, the binding whose selected connection
 * type and device code go into the target, and the printer utility that builds it. Remembered
 * state keeps the picker in composition, and either callback of the UI model clears it.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.BluetoothFinderDialog
import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.model.BluetoothFinderUiModel

class BluetoothFinderDialogContent(
    private val fragment: PrinterReceiptSettingsFragment,
    private val isReceipt: Boolean
) {
    
    @Composable
    operator fun invoke() {
        var showFinder by remember { mutableStateOf(true) }
        if (showFinder) {
            BluetoothFinderDialog(
                bluetoothFinder = fragment.bluetoothFinder,
                bluetoothFinderUiModel = BluetoothFinderUiModel(
                    { showFinder = false },
                    { data ->
                        showFinder = false
                        // If the selection or its device is null, an empty string is passed as the
                        // address, so a target is still built and set.
                        if (isReceipt) {
                            fragment.initReceiptPrinterTarget(
                                fragment.binding.sectionReceiptPrinter.receiptprinterConnectionType.selectedItem.name,
                                fragment.printerUtil.getBluetoothPrinterTarget(fragment.binding.sectionReceiptPrinter.receiptprinterPrinterDevice.selectedItem.code, data?.bluetoothDevice?.address.orEmpty())
                            )
                        } else {
                            // The kitchen branch also reads its fields from sectionReceiptPrinter.
                            fragment.initKitchenPrinterTarget(
                                fragment.binding.sectionReceiptPrinter.kitchenprinterConnectionType.selectedItem.name,
                                fragment.printerUtil.getBluetoothPrinterTarget(fragment.binding.sectionReceiptPrinter.kitchenprinterDevice.selectedItem.code, data?.bluetoothDevice?.address.orEmpty())
                            )
                        }
                    }
                )
            )
        } else {
            // This runs during composition, so it repeats on every recomposition while the picker
            // is hidden.
            fragment.bluetoothFinder.unregisterBluetoothFinder()
        }
    }
}
