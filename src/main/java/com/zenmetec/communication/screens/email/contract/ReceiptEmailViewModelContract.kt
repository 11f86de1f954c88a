/*
 * Defines what the receipt email screen needs from its view model: initial load, a state stream,
 * sending an address and translated text.
 */
package com.zenmetec.communication.screens.email.contract

import androidx.lifecycle.LiveData
import com.zenmetec.communication.constant.CommunicationServiceLanguage
import com.zenmetec.communication.constant.CommunicationServiceState

interface ReceiptEmailViewModelContract {
    fun subscribeCommunicationState(): LiveData<CommunicationServiceState>

    fun sendEmail(email: String)

    fun getTranslation(key: CommunicationServiceLanguage): String

    fun load()
}
