package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing information about a customer.
 *
 * This class is used to hold details about a customer, such as their contact information and identifiers.
 * It's structured to be easily used with JSON serialization (via Moshi).
 *
 * @property merchantKey Unique identifier for the merchant
 * @property applicationId Optional identifier for the application, defaults to 2
 * @property phoneNumber Customer's phone number
 * @property customerId Optional unique identifier for the customer
 * @property email Optional email address of the customer
 */
@JsonClass(generateAdapter = true)
data class CustomerInfo(

    @Json(name = "merchantKey") var merchantKey: String,
    @Json(name = "applicationId") val applicationId: Int = 2,
    @Json(name = "phoneNumber") var phoneNumber: String,
    @Json(name = "customerId") var customerId: Long? = null,
    @Json(name = "email") var email: String? = null

)
