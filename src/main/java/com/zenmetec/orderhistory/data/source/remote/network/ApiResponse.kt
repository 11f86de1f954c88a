/*
 * A remote call's outcome: data, an error message or empty. Nothing lets Error and Empty fit any
 * result type.
 */
package com.zenmetec.orderhistory.data.source.remote.network

sealed class ApiResponse<out R> {

    data class Success<out T>(val data: T) : ApiResponse<T>()

    data class Error(val errorMessage: String) : ApiResponse<Nothing>()

    object Empty : ApiResponse<Nothing>()

}
