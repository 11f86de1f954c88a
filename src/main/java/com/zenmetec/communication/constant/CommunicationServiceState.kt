/*
 * The states a send request can report: a loading flag, success, a failure with its network error,
 * or ready with an email.
 */
package com.zenmetec.communication.constant

import com.zenmetec.network.base.NetworkResult

sealed class CommunicationServiceState {
    class Loading(val isLoading : Boolean) : CommunicationServiceState()
    object Success : CommunicationServiceState()
    class Failed(val networkError : NetworkResult.Error) : CommunicationServiceState()
    class Ready(val email : String) : CommunicationServiceState()
}
