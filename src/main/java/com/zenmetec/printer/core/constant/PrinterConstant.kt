/*
 * Holds compile-time string keys; the QR_ entries are lowercase snake case, while the others
 * repeat their own names in capitals.
 */
package com.zenmetec.printer.core.constant

object PrinterConstant {
    const val ADVOCADO = "ADVOCADO"
    const val CASHAC = "CASHAC"
    const val WINDCAVE = "WINDCAVE"
    const val QR_NETS = "nets_qr"
    const val QR_GO_PAY = "go_pay"
    const val QR_GRAB_PAY = "grab_pay"
    const val QR_STRIPE = "stripe"
}
