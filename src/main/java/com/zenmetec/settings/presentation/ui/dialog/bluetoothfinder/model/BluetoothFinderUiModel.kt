/*
 * Bundles the Bluetooth finder dialog's callbacks: closing it, and choosing a device that may be
 * null.
 */
package com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.model

import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothDeviceModel

data class BluetoothFinderUiModel(
    val onClose: () -> Unit,
    val onChooseBluetooth: (BluetoothDeviceModel?) -> Unit,
)
