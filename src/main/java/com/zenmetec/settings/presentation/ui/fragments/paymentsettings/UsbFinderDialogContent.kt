/*
 * Renders the USB finder dialog in Compose, backed by the fragment's device lookup and permission
 * request. Visibility is kept in remembered state that starts out true, and the same state object
 * is handed to both the dismiss action and the device-selected action.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.UsbFinderDialog
import com.zenmetec.settings.presentation.ui.dialog.usbfinder.model.UsbFinderUiModel

class UsbFinderDialogContent(
    private val fragment: PaymentSettingsFragment
) {
    @Composable
    operator fun invoke() {
        // remember keeps this flag across recompositions; without it, every recomposition would
        // reset the flag to true.
        val showUsbFinderDialog = remember { mutableStateOf(true) }
        if (showUsbFinderDialog.value) {
            val usbFinderUiModel = UsbFinderUiModel(
                UsbFinderDismissAction(showUsbFinderDialog)
            ) { deviceName -> deviceName?.let(UsbDeviceSelectedAction(fragment, showUsbFinderDialog)) }
            UsbFinderDialog(
                getUsbDevices = fragment.getUsbDevices,
                requestUsbPermission = fragment.requestUsbPermission,
                usbFinderUiModel = usbFinderUiModel
            )
        }
    }


}
