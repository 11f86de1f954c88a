package com.zenmetec.printer.core.request

/**
 * Text above the QR code, the QR content, and text below it.
 */
data class QRDetail(
    var header: String? = null,
    var body: String? = null,
    var footer: String? = null
)
