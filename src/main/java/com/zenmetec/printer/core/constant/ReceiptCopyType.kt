/*
 * Customer receipt copy policies keyed by an integer code; any code without a match, such as 7,
 * falls back to NO_COPY.
 */
package com.zenmetec.printer.core.constant

enum class ReceiptCopyType(val code: Int, val value: String) {
    NO_COPY(0, "Don't Print Copy"),
    ALWAYS_COPY(1, "Always Print Copy"),
    COPY_WHEN_ERROR_CONFIRM_ORDER(2, "Print Copy when Fail to Confirm Order")
    ;

    companion object {
        fun getCustomerReceiptCopyType(code: Int): ReceiptCopyType {
            return values().firstOrNull { it.code == code } ?: NO_COPY
        }
    }
}
