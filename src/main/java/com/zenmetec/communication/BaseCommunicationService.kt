/*
 * Stores one pending CommunicationRequest as JSON in SharedPreferences and sends communications
 * through CommunicationServiceApi, reporting progress on a StateFlow. postCommunication sets
 * Loading(true), then on the io dispatcher first updates the customer's contact details when the
 * request names a customer with an id, phone and email, and then sends the email. Afterwards it
 * clears Loading and sets Success or Failed from the outer call's result. Subclasses supply the
 * environment, merchant key, enterprise flag and translations, and they may override emailUrl.
 */
package com.zenmetec.communication

import android.content.SharedPreferences

import com.squareup.moshi.Moshi
import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import com.zenmetec.communication.constant.CommunicationServiceState
import com.zenmetec.communication.constant.CommunicationServiceUrl
import com.zenmetec.communication.constant.CustomerInfoUrl
import com.zenmetec.communication.param.CommunicationRequest
import com.zenmetec.communication.param.CustomerInfo
import com.zenmetec.communication.service.CommunicationServiceApi
import com.zenmetec.network.base.NetworkResult
import com.zenmetec.network.util.safeApiCall

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseCommunicationService(
    private val dispatcher: DispatcherProviderContract,
    internal val communicationServiceApi: CommunicationServiceApi,
    private val sharedPreferences: SharedPreferences
) : CommunicationService {

    /**
     * The getter and the setter of communicationRequest both use this key, so only one request is
     * kept at a time.
     */
    private val keyCommunicationPayload = "communicationServicePayload"
    /**
     * The editor is created once and reused for every write; apply() saves in the background
     * rather than blocking the caller.
     */
    private val editor = sharedPreferences.edit()
    private val moshiAdapter = Moshi.Builder().build().adapter(CommunicationRequest::class.java)
    /**
     * The state starts as Success, so observers see an idle, non-loading state before the first
     * post.
     */
    private val mutableCommunicationState = MutableStateFlow<CommunicationServiceState>(CommunicationServiceState.Success)

    override var communicationRequest: CommunicationRequest?
        get() {
            // The empty default means that a missing key and a cleared value both read back as
            // null.
            val payload = sharedPreferences.getString(keyCommunicationPayload, "")
            return if (payload.isNullOrEmpty()) null else {
                moshiAdapter.fromJson(payload)
            }
        }

        set(value) {
            // Null is written as an empty string rather than removing the key, and the getter
            // turns that back into null.
            val payload = if (value == null) "" else {
                moshiAdapter.toJson(value)
            }
            editor.putString(keyCommunicationPayload, payload).apply()
        }

    /**
     * Callers get a read-only view, so only postCommunication changes the state.
     */
    override val communicationState: StateFlow<CommunicationServiceState> get() = mutableCommunicationState

    /** The e-mail address a setting points the service at, or null for the environment's fixed one. */
    open val emailUrl: String? get() = null

    override suspend fun postCommunication(communicationRequest: CommunicationRequest) {
        // Loading(true) is emitted before any network work starts.
        mutableCommunicationState.value = CommunicationServiceState.Loading(true)

        val apiResult = safeApiCall(dispatcher.io()) {

            // The customer update is skipped when the request has no context or no customer.
            val customer = communicationRequest.communicationContextRequest?.customer
            if (customer != null) {

                // -1 stands for a customer without an id
                val customerId = customer.customerId ?: -1L
                val customerPhoneNo = customer.phone
                val customerEmail = customer.email

                // All three details must be present: customerId 42 with a blank email skips the
                // update, but the email is still sent.
                if (customerId != -1L && !customerPhoneNo.isNullOrBlank() && !customerEmail.isNullOrBlank()) {
                    val customerInfoUrl = CustomerInfoUrl.getUrl(appEnvironment, isEnterpriseMerchant)

                    val customerInfoRequest = CustomerInfo(
                        merchantKey = merchantKey,
                        customerId = customerId,
                        phoneNumber = customerPhoneNo,
                        email = customerEmail
                    )

                    // This nested call's result is not checked, so the sendEmail call alone
                    // decides the state set below.
                    safeApiCall(dispatcher.io()) {
                        @Suppress("Unused_Expression")
                        communicationServiceApi.updateUserEmail(
                            url = customerInfoUrl,
                            customerInfo = customerInfoRequest
                        )
                    }
                }
            }

            // A subclass's emailUrl takes precedence over the environment's default URL.
            val url = emailUrl ?: CommunicationServiceUrl.getUrl(appEnvironment)

            @Suppress("Unused_Expression")
            communicationServiceApi.sendEmail(
                url = url,
                requestCommunication = communicationRequest
            )
        }

        // Loading ends before the result is published, so the Success or Failed value set below stays.
        mutableCommunicationState.value = CommunicationServiceState.Loading(false)

        // Failed carries the whole error result, so observers can read the error's details.
        when (apiResult) {
            is NetworkResult.Success -> {
                mutableCommunicationState.value = CommunicationServiceState.Success
            }

            is NetworkResult.Error -> {
                mutableCommunicationState.value = CommunicationServiceState.Failed(apiResult)
            }
        }
    }
}
