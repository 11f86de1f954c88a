package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a customer's information.
 *
 * This data class holds various details about a customer, such as their ID, address,
 * phone number, name, and email.
 *
 * @property customerId The unique identifier for the customer. It's a nullable Long.
 * @property address The customer's address. This is a mutable String? and can be updated.
 * @property phone The customer's phone number. This is a mutable nullable String.
 * @property name The customer's name. This is a mutable nullable String.
 * @property email The customer's email address. This is a mutable nullable String.
 */
@JsonClass(generateAdapter = true)
data class Customer (

    @Json(name = "customer_id") var customerId : Long? = null ,
    @Json(name = "address") var address : String? = null ,
    @Json(name = "phone") var phone : String? = null ,
    @Json(name = "name") var name : String? = null ,
    @Json(name = "email") var email : String? = null

)
