/*
 * Pairs a BluetoothDevice with a mutable bond state that starts at BOND_NONE.
 */
package com.zenmetec.settings.presentation.util.bluetoothfinder

import android.bluetooth.BluetoothDevice

data class BluetoothDeviceModel(val bluetoothDevice: BluetoothDevice, var bluetoothState: Int = BluetoothDevice.BOND_NONE) {
    companion object {
        const val STATE_NONE = -1
    }
}
