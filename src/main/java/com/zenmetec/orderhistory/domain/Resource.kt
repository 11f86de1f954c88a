/*
 * Every state reads through the shared data and message fields; Error may keep earlier data, and
 * only Error sets a message.
 */
package com.zenmetec.orderhistory.domain

/**
 * State of a load: Loading first, then Success with its data or Error with its message.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
}
