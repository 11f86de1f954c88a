/*
 * Sealed result of a UI operation: data, a loading flag, or an error.
 */
package com.zenmetec.core.util

sealed class UiState<T> {
    class Success<T>(val data: T) : UiState<T>()
    class Loading<T>(val isLoading: Boolean) : UiState<T>()
    class Error<T>(throwable: Throwable? = null, message: String? = null) : UiState<T>() {
        /**
         * A throwable's message takes priority over the message argument; with neither, the
         * message is empty.
         */
        val message: String = when {
            throwable != null && throwable.message != null -> throwable.message ?: ""
            message != null -> message
            else -> ""
        }
        val error = throwable ?: Throwable(message ?: "")
    }
}
