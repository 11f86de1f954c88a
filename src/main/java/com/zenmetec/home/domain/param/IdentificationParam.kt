/*
 * Holds customer identification fields for JSON, each mapped by Gson to the key named in its
 * SerializedName annotation.
 */
package com.zenmetec.home.domain.param

import com.google.gson.annotations.SerializedName

/**
 * Pairs such as phone_number and phoneNumber, or first_name and firstName, are separate properties
 * under separate keys; phoneNumber defaults to an empty string rather than null, so default Gson
 * always writes it.
 */
data class IdentificationParam(
    @SerializedName("phone_number")
    var phoneNumber: String = "",

    @SerializedName("customerId")
    var customerId: Int? = null,

    @SerializedName("customer")
    var customer: CustomerParam? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("firstName")
    var newFirstName: String? = null,

    @SerializedName("lastName")
    var newLastName: String? = null,

    @SerializedName("phoneNumber")
    var newPhoneNumber: String? = null,

    @SerializedName("email")
    var email : String? = null,

    @SerializedName("merchantKey")
    var merchantKey : String? = null,

    @SerializedName("applicationId")
    var applicationId: Int? = 2,

    @SerializedName("table_no")
    var tableNo : String? = null
)
