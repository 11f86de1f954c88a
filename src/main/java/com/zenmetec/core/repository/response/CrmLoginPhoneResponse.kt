package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

/**
 * CRM customer looked up by phone, also returned by a multi-commit redeem. code 200 and messages
 * "SUCCESS" mark success; errors lists the reasons otherwise. Absent keys stay null.
 */
data class CrmLoginPhoneResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("errors") val errors: List<String>? = null,
    @SerializedName("messages") val messages: String? = null,
    @SerializedName("data") val data: CrmLoginPhoneData? = null
)

/**
 * The customer: its CRM id, the balance of each campaign (stored value among them) and the offers
 * open to it.
 */
data class CrmLoginPhoneData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("campaignBalances") val campaignBalances: List<OffersItem?>? = null,
    @SerializedName("offers") val offers: List<CrmLoginPhoneOffer?>? = null
)

/**
 * An offer of the customer; for a one-time offer, items is how many items it covers.
 */
data class CrmLoginPhoneOffer(
    @SerializedName("campaignType") val campaignType: String? = null,
    @SerializedName("campaignId") val campaignId: String? = null,
    @SerializedName("items") val items: Int? = null
)
