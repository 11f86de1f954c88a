/*
 * Throwable carrying a message, a cause and a mutable errorCode that starts empty.
 */
package com.zenmetec.core.util.exception

class ZenmeTecException(
    message: String,
    throwable: Throwable
) : Throwable(message, throwable) {
    var errorCode: String = String.empty()
}

private fun String.Companion.empty() = ""
