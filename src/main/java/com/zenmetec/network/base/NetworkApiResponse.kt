/*
 * Wraps any non-null value in a successful NetworkResult for subclasses.
 */
package com.zenmetec.network.base

open class NetworkApiResponse {

    fun <T : Any> getResult(data: T): NetworkResult<T> {
        return NetworkResult.Success(data)
    }

}
