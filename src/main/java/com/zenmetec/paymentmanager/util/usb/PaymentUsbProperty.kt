/*
 * Vendor id of a USB device, with optional product id, device id and manufacturer name.
 */
package com.zenmetec.paymentmanager.util.usb

data class PaymentUsbProperty(
    val vendorId: Int,
    val productId: Int? = null,
    val deviceId: Int? = null,
    val manufacturerName: String? = null
)
