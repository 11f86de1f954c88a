/*
 * Shows a Bluetooth device picker for either the receipt printer or the kitchen printer. When a
 * device is picked, it builds a Bluetooth printer target from the selected printer model's code
 * and the device address, then passes that target and the selected connection type name to the
 * fragment's matching init method. The dialog uses the fragment's shared finder, and once the
 * dialog is hidden the finder is unregistered.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.BluetoothFinderDialog
import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.model.BluetoothFinderUiModel

internal class BluetoothFinderDialogContent(
    private val setupFragment: SetupFragment,
    private val isReceiptPrinter: Boolean
) {
    @Composable
    fun Content() {
        // Both callbacks set this to false, so the next recomposition takes the else branch and
        // stops the finder.
        var show by remember { mutableStateOf(true) }
        if (show) {
            BluetoothFinderDialog(
                bluetoothFinder = setupFragment.bluetoothFinder,
                bluetoothFinderUiModel = BluetoothFinderUiModel(
                    { show = false },
                    { bluetoothPrinterDevice ->
                        show = false
                        // A null device or address becomes an empty address string rather than
                        // failing. The two branches differ only in which spinners they read and
                        // which init method they call.
                        if (isReceiptPrinter) {
                            setupFragment.initReceiptPrinterTarget(
                                setupFragment.binding.sectionReceiptPrinter.receiptprinterConnectionType.selectedItem.name,
                                setupFragment.printerUtil.getBluetoothPrinterTarget(
                                    setupFragment.binding.sectionReceiptPrinter.receiptprinterPrinterDevice.selectedItem.code,
                                    bluetoothPrinterDevice?.bluetoothDevice?.address.orEmpty()
                                )
                            )
                        } else {
                            // The kitchen printer spinners are also read from
                            // sectionReceiptPrinter in the binding.
                            setupFragment.initKitchenPrinterTarget(
                                setupFragment.binding.sectionReceiptPrinter.kitchenprinterConnectionType.selectedItem.name,
                                setupFragment.printerUtil.getBluetoothPrinterTarget(
                                    setupFragment.binding.sectionReceiptPrinter.kitchenprinterDevice.selectedItem.code,
                                    bluetoothPrinterDevice?.bluetoothDevice?.address.orEmpty()
                                )
                            )
                        }
                    }
                )
            )
        } else {
            // Dialog dismissed: stop scanning for devices
            setupFragment.bluetoothFinder.unregisterBluetoothFinder()
        }
    }
}
