/*
 * A closed set of four connection kinds, each a singleton pairing a display name with a short
 * code.
 */
package com.zenmetec.core.constant

sealed class AppConnectionType private constructor(val name: String, val code: String) {
    object NONE: AppConnectionType("None", "na")
    object USB: AppConnectionType("USB", "usb")
    object BLUETOOTH: AppConnectionType("Bluetooth", "bt")
    object TCP: AppConnectionType("TCP", "tcp")

}
