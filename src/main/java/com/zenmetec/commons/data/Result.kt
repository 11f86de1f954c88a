/*
 * Wraps an operation's outcome as either Success holding data or Error holding a Throwable, with
 * the secondary Error constructor also recording a code and message.
 */
package com.zenmetec.commons.data

sealed class Result<out T : Any> {

    class Success<T : Any>(val data: T) : Result<T>()

    class Error(val exception: Throwable) : Result<Nothing>() {
        var code: String = ""
            private set
        var message: String = ""
            private set

        constructor(code: String?, message: String?) : this(Throwable(message)) {
            this.code = code ?: ""
            this.message = message ?: "General Error"
        }
    }
}
