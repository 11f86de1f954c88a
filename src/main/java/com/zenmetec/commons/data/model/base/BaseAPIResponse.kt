/*
 * Gson-mapped base class for API responses that carry a code and a message, and that turns them
 * into a Result. Any code other than SUCCESS, compared without regard to case, becomes an Error,
 * and a null code counts as a failure.
 */
package com.zenmetec.commons.data.model.base

import com.google.gson.annotations.SerializedName
import com.zenmetec.commons.data.Result

open class BaseAPIResponse {

    @SerializedName("code")
    var code: String? = null

    @SerializedName("message")
    var message: String? = null

    private val errorResult: String
        get() {
            var errorMessage = ""

            // For example, the code "success" passes, while a null code is compared as "" and
            // fails. A failure takes the message, or GENERAL_ERROR when the message is null or
            // blank.
            if ((code ?: "").equals(SUCCESS, ignoreCase = true).not()) {
                errorMessage = message?.takeIf { it.isNotBlank() } ?: GENERAL_ERROR
            }
            return errorMessage
        }

    fun <T : Any> getResult(data: T): Result<T> {
        val error = errorResult
        // A failing code always yields a non-blank error, so isBlank alone decides.
        return if (error.isBlank()) Result.Success(data) else Result.Error(
            Throwable(error)
        )
    }

    fun <T : Any> getResultWithCode(data: T): Result<T> {
        val error = errorResult
        // The raw code and message are passed on here, with each null turned into "" first. As a
        // result, the Error constructor's "General Error" fallback never applies, and a blank
        // message stays blank.
        return if (error.isBlank()) Result.Success(data) else Result.Error(code ?: "", message ?: "")
    }
    companion object {
        const val SUCCESS = "SUCCESS"
        const val NETWORK_ERROR = "Network Error"
        const val SERVER_ERROR = "Server Error"
        const val GENERAL_ERROR = "General Error"
    }
}
