package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.UsbFinderDialog
import com.zenmetec.settings.presentation.ui.dialog.usbfinder.model.UsbFinderUiModel

class UsbFinderDialogContent(
    private val fragment: PaymentSettingsFragment
) {
    @Composable
    operator fun invoke() {
        // Starts true, so the dialog shows on first composition; once a callback sets it false,
        // the dialog leaves the composition.
        var showUsbFinderDialog by remember {(mutableStateOf(true))}
        if (showUsbFinderDialog) {
            val usbFinderUiModel = UsbFinderUiModel(
                remember(showUsbFinderDialog) {
                    // Keyed on the flag, so this callback is rebuilt whenever the flag changes and
                    // never holds a stale value.
                    UsbFinderCloseAction(showUsbFinderDialog = showUsbFinderDialog)
                    {
                        showUsbFinderDialog = it
                    }
                },
                UsbFinderRetryAction(fragment = fragment,
                    showUsbFinderDialog = showUsbFinderDialog,
                    onDismiss = {
                        showUsbFinderDialog = it

                    })

            )
            // Device lookup and permission requests come from the fragment, so they follow its
            // lifecycle.
            UsbFinderDialog(
                getUsbDevices = fragment.getUsbDevices,
                requestUsbPermission = fragment.requestUsbPermission,
                uiModel = usbFinderUiModel
            )
        }
    }


}
