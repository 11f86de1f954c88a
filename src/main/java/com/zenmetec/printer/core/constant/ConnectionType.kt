/*
 * Lists the printer link types, each with a display label and a short lowercase code.
 */
package com.zenmetec.printer.core.constant

enum class ConnectionType(val displayName: String) {
    NONE("None"),
    USB("USB"),
    BLUETOOTH("Bluetooth"),
    TCP("TCP");

    fun code(): String = when (this) {
        NONE -> "na"
        USB -> "usb"
        BLUETOOTH -> "bt"
        TCP -> "tcp"
    }

    companion object {
        /**
         * Copies values() into a fresh list on each read, in declaration order.
         */
        val all: List<ConnectionType> get() = values().toList()
    }
}
