/*
 * Connects the receipt email screen to CommunicationService. load puts a Ready state into the
 * LiveData when the stored customer email is not blank. sendEmail writes the typed address into
 * the service's shared request and posts it. subscribeCommunicationState copies later service
 * states into that same LiveData. The screen should subscribe before sending, because service
 * states reach it only through that collection.
 */
package com.zenmetec.communication.screens.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.communication.CommunicationService
import com.zenmetec.communication.constant.CommunicationServiceLanguage
import com.zenmetec.communication.constant.CommunicationServiceState
import com.zenmetec.communication.screens.email.contract.ReceiptEmailViewModelContract
import com.zenmetec.network.base.NetworkResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class ReceiptEmailViewModel(
    private val communicationService: CommunicationService
) : ViewModel(), ReceiptEmailViewModelContract {

    private val serviceState: MutableLiveData<CommunicationServiceState> = MutableLiveData()

    override fun load() {
        communicationService.communicationRequest?.communicationContextRequest?.customer?.email?.let { email ->
            if (email.isNotBlank()) {
                // A null or blank email leaves the LiveData unset, so observers get no initial
                // state.
                serviceState.value = CommunicationServiceState.Ready(email)
            }
        }
    }

    override fun getTranslation(key: CommunicationServiceLanguage): String {
        return communicationService.getTranslation(key)
    }

    override fun sendEmail(email: String) {
        viewModelScope.launch {
            // apply returns the same request object, so the receiver and the customer email are
            // changed on the service's own request, not on a copy.
            val request = communicationService.communicationRequest.apply {
                this?.receiver = email
                this?.communicationContextRequest?.customer?.email = email
            }
            // When the service holds no request, nothing is posted and a Failed state is set
            // directly instead of throwing.
            request?.let { communicationService.postCommunication(it) } ?: run {
                this@ReceiptEmailViewModel.serviceState.value =
                    CommunicationServiceState.Failed(
                        NetworkResult.Error(
                            NullPointerException("Request can't be null"),
                            "NPE",
                            "Communcation request can't be null"
                        )
                    )
            }
        }
    }

    override fun subscribeCommunicationState(): LiveData<CommunicationServiceState> {
        // Each call starts another collector writing to the same LiveData, so subscribing twice
        // doubles every update.
        viewModelScope.launch {
            // Skip the state already present when subscribing
            communicationService.communicationState.drop(1).collect {
                serviceState.value = it
            }
        }
        return serviceState
    }
}
