/*
 * Models each printer failure as a subtype of one sealed class that carries a numeric code and a
 * readable message. Fixed failures are singleton objects, so callers can match them exhaustively
 * with when and compare them by identity. The specific codes run from 400 to 437 in declaration
 * order, and the unknown case takes 500. ERROR_CRITICAL is the only class among the subtypes,
 * because each instance embeds its own detail text.
 */
package com.zenmetec.printer.core.constant

/**
 * Both fields are read-only and are set once by each subtype's constructor call.
 */
sealed class PrinterError(
    val code: Int,
    val message: String
) {

    object ERROR_CONNECT : PrinterError(400, "Error when try to connect to printer")

    object ERROR_PARAM : PrinterError(401, "Bad Param sent to printer command")

    object ERROR_TIMEOUT : PrinterError(402, "Timeout")

    object ERROR_MEMORY : PrinterError(403, "Error Memory")

    object ERROR_NOT_FOUND : PrinterError(404, "Printer not found!")

    object ERROR_PROCESSING : PrinterError(405, "Error when processing data")

    object ERROR_IN_USE : PrinterError(406, "Printer is in use")

    object ERROR_TYPE_INVALID : PrinterError(407, "Printer type is invalid")

    object ERROR_DISCONNECTED : PrinterError(408, "Error when try to disconnect from device")

    object ERROR_ALREADY_OPEN : PrinterError(409, "Connection already open")

    object ERROR_ALREADY_USED : PrinterError(410, "Printer already used")

    object ERROR_BOX_COUNT_OVER : PrinterError(411, "Error box count over")

    object ERROR_BOX_CLIENT_OVER : PrinterError(412, "Error box client over")

    object ERROR_UNSUPPORTED : PrinterError(413, "Error printer unsupported")

    object ERROR_ILLEGAL : PrinterError(414, "Illegal State please make sure using printer api properly")

    object ERROR_FAILURE : PrinterError(415, "Failure")

    object ERROR_UNAVAILABLE : PrinterError(416, "Printer Unavailable")

    object ERROR_OFFLINE : PrinterError(417, "Printer Offline")

    object ERROR_NO_RESPONSE : PrinterError(418, "No Response")

    object ERROR_UNINITIALIZED : PrinterError(419, "Printer Uninitialized")

    object ERROR_COVER_OPEN : PrinterError(420, "Printer Cover Open")

    object ERROR_PAPER_EMPTY : PrinterError(421, "Paper Empty")

    object ERROR_PAPER_FEED_ERROR : PrinterError(422, "Paper Feed Error")

    object ERROR_WRONG_PAPER : PrinterError(423, "Wrong Paper")

    object ERROR_NOT_RECOVER_ERROR : PrinterError(424, "Not Recover Error")

    object ERROR_AUTO_RECOVER_ERROR : PrinterError(425, "Auto Recover Error")

    object ERROR_HEAD_OVERHEAT : PrinterError(426, "Head Overheat")

    object ERROR_MOTOR_OVERHEAT : PrinterError(427, "Motor Overheat")

    object ERROR_BATTERY_OVERHEAT : PrinterError(428, "Battery Overheat")

    object ERROR_BATTERY_0 : PrinterError(429, "Battery Empty")

    object ERROR_MECHANICAL_ERROR : PrinterError(430, "Mechanical Error")

    object ERROR_AUTO_CUTTER_ERROR : PrinterError(431, "Auto Cut Error")

    object ERROR_HEAD : PrinterError(432, "Printer head error")

    object ERROR_TICKET_OUT : PrinterError(433, "Ticket out error")

    object ERROR_PAGEMODE_CMD : PrinterError(434, "Page Mode Command Error")

    object ERROR_BLACK_MARK : PrinterError(435, "Page Mode Command Error")

    object ERROR_VOLTAGE : PrinterError(436, "Voltage Error")

    object ERROR_STACKER_FULL : PrinterError(437, "Stacker Full")

    /**
     * Code 500 stands apart from the contiguous 400–437 run.
     */
    object ERROR_UNKNOWN : PrinterError(500, "Unknown Error")

    /**
     * As a plain class rather than an object, each construction makes a new instance with identity
     * equality, so two criticals with the same text are not equal. A null argument is interpolated
     * as the text null, so the message becomes Critical Error : null.
     */
    class ERROR_CRITICAL(criticalMessage: String?) :
        PrinterError(501, "Critical Error : $criticalMessage")
}
