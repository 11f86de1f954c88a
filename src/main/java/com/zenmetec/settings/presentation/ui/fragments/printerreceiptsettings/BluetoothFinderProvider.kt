/*
 * Function object that creates a new BluetoothFinder on each call and keeps no instance.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothFinder

class BluetoothFinderProvider : () -> BluetoothFinder {
    override fun invoke(): BluetoothFinder = BluetoothFinder()
}
