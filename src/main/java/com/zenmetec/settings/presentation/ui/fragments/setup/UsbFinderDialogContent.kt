/*
 * Shows the USB finder dialog while a remembered flag is true, giving it the fragment's
 * device-listing and permission-request functions. Dismissing the dialog hides it. Picking a
 * device hides it and writes the chosen value into the payment manager USB device field.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.UsbFinderDialog
import com.zenmetec.settings.presentation.ui.dialog.usbfinder.model.UsbFinderUiModel

@Composable
fun UsbFinderDialogContent(fragment: SetupFragment) {
    var isOpen by remember { mutableStateOf(true) }

    if (isOpen) {
        val model = UsbFinderUiModel(
            {
                isOpen = false
            },
            {
                isOpen = false
                // A null choice writes an empty string into the field.
                fragment.binding.sectionPaymentManager.paymentManagerUsbDevice.text = it.orEmpty()
            }
        )

        UsbFinderDialog(
            getUsbDevices = fragment.getUsbDevices,
            requestUsbPermission = fragment.requestUsbPermission,
            usbFinderUiModel = model
        )
    }
}
