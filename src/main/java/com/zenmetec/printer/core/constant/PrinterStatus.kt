/*
 * Pairs each printer state with an integer code and a message. For the first eleven entries the
 * code equals the ordinal plus one, giving 1 to 11, but STATUS_UNKNOWN, declared last, uses 0.
 */
package com.zenmetec.printer.core.constant

enum class PrinterStatus(val code: Int, val message: String) {
    STATUS_INITIALIZED(1, "Printer Initialized"),
    STATUS_CONNECTING(2, "Connecting to printer"),
    STATUS_CONNECTED(3, "Printer Connected"),
    STATUS_AVAILABLE(4, "Printer Available"),
    STATUS_PRINTING(5, "Printing"),
    STATUS_SUCCESS_PRINT(6, "Print Success"),
    STATUS_DISCONNECTED(7, "Printer Disconnected"),
    STATUS_PAPER_NEAR_END(8, "Paper Near End"),
    STATUS_BATTERY_LOW(9, "Battery Low"),
    STATUS_COMPLETED_PRINT(
        10,
        "Print Completed"
    ),
    STATUS_OFFLINE(11, "Printer Offline"),
    STATUS_UNKNOWN(0, "Status Unknown")
}
