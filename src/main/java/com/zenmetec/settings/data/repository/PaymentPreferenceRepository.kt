/*
 * Adapts SettingsPreferences to the payment library's PaymentPrefsContract, so the reference
 * number and USB device are read and written straight through to settings. netsLastSequenceNumber
 * always reads as empty, and writes to it are ignored.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class PaymentPreferenceRepository @Inject constructor(val settingsPreferences: SettingsPreferences) : PaymentPrefsContract {
    override var refNo: String
        get() = settingsPreferences.paymentRefNo
        set(value) {
            settingsPreferences.paymentRefNo = value
        }
    override var usbDevice: String
        get() = settingsPreferences.usbPaymentDevice
        set(value) {
            settingsPreferences.usbPaymentDevice = value
        }
    override var netsLastSequenceNumber: String
        get() = ""
        set(hexString) {}
}
