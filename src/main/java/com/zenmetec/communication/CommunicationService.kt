/*
 * Declares a communication service: one stored pending request, an observable send state, the
 * merchant and environment settings used to pick endpoints, a suspend send operation and
 * translation lookup.
 */
package com.zenmetec.communication

import com.zenmetec.common.constant.AppEnvironment
import com.zenmetec.communication.constant.CommunicationServiceLanguage
import com.zenmetec.communication.constant.CommunicationServiceState
import com.zenmetec.communication.param.CommunicationRequest

import kotlinx.coroutines.flow.StateFlow

interface CommunicationService {
    /**
     * BaseCommunicationService keeps this value in SharedPreferences, so it persists between
     * instances.
     */
    var communicationRequest: CommunicationRequest?
    val communicationState: StateFlow<CommunicationServiceState>
    val appEnvironment: AppEnvironment
    val merchantKey: String
    val isEnterpriseMerchant: Boolean
    suspend fun postCommunication(communicationRequest: CommunicationRequest)
    fun getTranslation(key: CommunicationServiceLanguage): String
}
