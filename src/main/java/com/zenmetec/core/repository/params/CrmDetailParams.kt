/*
 * Carries the optional fields of a CRM detail request. Each field defaults to null, so callers set
 * only what they have, and Gson maps each one to its annotated JSON key.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

data class CrmDetailParams(

    @SerializedName("merchantId")
    val merchantId: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("phonenumber")
    val phonenumber: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("merchantkey")
    val merchantkey: String? = null,

    @SerializedName("productType")
    val productType :String? = null

)
