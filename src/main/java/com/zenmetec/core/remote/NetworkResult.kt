/*
 * A success may carry null data; an error wraps an Exception.
 */
package com.zenmetec.core.remote

sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T?) : NetworkResult<T>()
    data class Error(val exception: Exception) : NetworkResult<Nothing>()
}
