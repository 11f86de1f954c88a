/*
 * Result of a remote config read: either the parsed data or the exception raised.
 */
package com.zenmetec.remoteconfigmanager.state

sealed class RemoteConfigState<out T> {
    data class Success<out T>(
        val data: T
    ) : RemoteConfigState<T>()
    
    data class Error(
        val exception: Exception
    ) : RemoteConfigState<Nothing>()
}
