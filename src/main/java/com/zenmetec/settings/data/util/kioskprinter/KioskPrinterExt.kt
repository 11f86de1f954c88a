/*
 * Gives each printer ConnectionType a short text code, such as "bt" for BLUETOOTH.
 */
package com.zenmetec.settings.data.util.kioskprinter

import com.zenmetec.printer.core.constant.ConnectionType

fun ConnectionType.code() = when (this) {
    ConnectionType.NONE -> "na"
    ConnectionType.USB -> "usb"
    ConnectionType.BLUETOOTH -> "bt"
    ConnectionType.TCP -> "tcp"
}
