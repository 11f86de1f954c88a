/*
 * Callable that takes a device name. It sets the given state to false, then writes the name into
 * the USB device field of the payment manager section in the fragment's binding.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.compose.runtime.MutableState

internal class UsbDeviceSelectedAction(
    private val fragment: PaymentSettingsFragment,
    private val state: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(deviceName: String) {
        state.value = false
        fragment.binding.sectionPaymentManager.paymentManagerUsbDevice.text = deviceName
    }
}
