/*
 * String settings shared by payment code: USB device, reference number and a deprecated sequence.
 */
package com.zenmetec.paymentmanager.util.prefs

interface PaymentPrefsContract {
    var usbDevice: String
    var refNo: String

    @Deprecated(message = "Don't use this")
    var netsLastSequenceNumber: String
}
