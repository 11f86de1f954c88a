/*
 * Gson model of a CRM customer detail response holding customer id, names, birth date, privacy
 * consent flag and offers, plus a message and status; every field defaults to null when absent.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class CrmDetailReponse(

    @SerializedName("offers")
    val offers: List<OffersItem>? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("privacyConsentFlag")
    val privacyConsentFlag: String? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null

)
