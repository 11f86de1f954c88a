/*
 * Success holds data; Error uses Nothing, so covariance fits it to any result type.
 */
package com.zenmetec.network.base

sealed class NetworkResult<out T : Any> {

    class Success<out T: Any>(val data: T) : NetworkResult<T>()
    class Error(val exception: Throwable, val code: String, val message: String) : NetworkResult<Nothing>()
}
