/*
 * Supplies a new BluetoothFinder on each call, for any place that expects a () -> BluetoothFinder
 * factory.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothFinder

internal object BluetoothFinderFactory : () -> BluetoothFinder {
    override fun invoke() = BluetoothFinder()
}
