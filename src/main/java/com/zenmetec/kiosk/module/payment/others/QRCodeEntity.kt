/*
 * Holds a transaction identifier and QR code string; the defaults allow construction without
 * arguments.
 */
package com.zenmetec.kiosk.module.payment.others

data class QRCodeEntity(
        var txn_identifier: String = "",
        var qr_code: String = ""
)
