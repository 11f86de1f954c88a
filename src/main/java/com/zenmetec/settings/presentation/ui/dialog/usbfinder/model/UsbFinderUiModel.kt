/*
 * Holds the USB finder dialog's close callback and a chooser for an address that may be null.
 */
package com.zenmetec.settings.presentation.ui.dialog.usbfinder.model

data class UsbFinderUiModel(
    val onClose: () -> Unit,
    val onChooseUsbAddress: (String?) -> Unit,
)
