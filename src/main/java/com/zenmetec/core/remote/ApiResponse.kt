/*
 * Result of a remote call: typed data, or an error message.
 */
package com.zenmetec.core.remote

sealed class ApiResponse<out R> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val errorMessage: String) : ApiResponse<Nothing>()
}
