/*
 * Receipt kinds keyed by an integer code; an unmatched code falls back to ALL.
 */
package com.zenmetec.printer.core.constant

enum class ReceiptType(val code: Int) {
    ALL(0),
    CUSTOMER_RECEIPT(1),
    KITCHEN_RECEIPT(2)
    ;

    companion object {
        fun getReceiptType(code: Int): ReceiptType {
            return values().firstOrNull { it.code == code } ?: ALL
        }
    }
}
