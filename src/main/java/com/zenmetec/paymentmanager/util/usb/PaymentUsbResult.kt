/*
 * Outcome of a USB check: permission granted with its manager and device, declined, device not
 * found, or failed with an exception.
 */
package com.zenmetec.paymentmanager.util.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

sealed class PaymentUsbResult {
    class Permitted(val usbManager: UsbManager, val usbDevice: UsbDevice) : PaymentUsbResult()
    object Declined : PaymentUsbResult()
    object NotFound : PaymentUsbResult()
    class Error(val error: Exception) : PaymentUsbResult()
}
