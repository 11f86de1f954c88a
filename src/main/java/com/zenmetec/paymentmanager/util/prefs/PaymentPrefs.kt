/*
 * Stores the chosen USB device name, a payment reference number and a deprecated sequence string
 * in SharedPreferences. Each getter reads directly from the preferences and returns an empty
 * string when nothing is stored.
 */
package com.zenmetec.paymentmanager.util.prefs

import android.content.SharedPreferences

/**
 * Entity can be like
 * {"usbDeviceName" to "usb_device",}
 */
class PaymentPrefs(private val sharedPreferences: SharedPreferences): PaymentPrefsContract {
    /**
     * One editor is created once and shared by every setter; each setter applies straight after
     * its put, so no write is left pending and saving happens asynchronously.
     */
    private val editor = sharedPreferences.edit()

    private val keyUsbDevice = "usbDeviceName"
    private val keyRefNo = "paymentRefNo"
    private val keyNetsLastSequence = "paymentNetsLastSequence"

    override var usbDevice: String
        get() = sharedPreferences.getString(keyUsbDevice, "") ?: ""
        set(deviceName) {
            editor.putString(keyUsbDevice, deviceName)
            editor.apply()
        }

    override var refNo: String
        get() = sharedPreferences.getString(keyRefNo, "") ?: ""
        set(refNo) {
            editor.putString(keyRefNo, refNo)
            editor.apply()
        }

    @Deprecated("Don't use this")
    override var netsLastSequenceNumber: String
        get() = sharedPreferences.getString(keyNetsLastSequence, "") ?: ""
        set(hexString) {
            editor.putString(keyNetsLastSequence, hexString)
            editor.apply()
        }
}
