/*
 * Shared network settings: the base URL, a log tag, error message texts and a retry policy for the
 * kotlin-retry library.
 */
package com.zenmetec.network.constant

import com.github.michaelbull.retry.RetryFailure
import com.github.michaelbull.retry.RetryInstruction
import com.github.michaelbull.retry.ContinueRetrying
import com.github.michaelbull.retry.StopRetrying
import retrofit2.HttpException

object NetworkConstant {

    // URL
    const val BASE_URL = "https://api-kiosk.example/"

    // TAG
    const val TAG = "KioskNetwork"

    // Error

    const val GENERAL_ERROR = "General Error"
    const val NETWORK_ERROR = "Network Error"
    const val SERVER_ERROR = "Server Error"
    const val HTTP_ERROR = "HTTP Error"
    const val SERVER_MAINTENANCE = "Server is under maintenance"

    // Retry policy: HTTP errors stop retrying, other failures keep retrying
    val retryTimeouts: suspend (RetryFailure<Throwable>) -> RetryInstruction = {
        if (it.reason is HttpException) {
            // Retrofit throws HttpException when a response arrives with a non-success status, so
            // that call is not repeated.
            StopRetrying
        } else {
            // Every other throwable continues, so this policy alone sets no limit on attempts.
            ContinueRetrying
        }
    }
}
