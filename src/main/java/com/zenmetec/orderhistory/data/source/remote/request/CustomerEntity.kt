/*
 * Describes a customer record that Moshi reads from or writes to JSON and that Parcelize lets
 * travel in Bundles or Intents; every property is nullable and mutable.
 */
package com.zenmetec.orderhistory.data.source.remote.request

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Name and phone each appear twice, under snake_case and camelCase keys, so callers must check
 * both fields of a pair; id starts at -1 rather than null when not otherwise set; as a data class
 * with var fields, equality and hash change when a field is mutated, so don't mutate instances
 * held in hash-based collections.
 */
@Parcelize
data class CustomerEntity(

    @Json(name = "is_notified")
    var isNotified: Int? = null,

    @Json(name = "sex")
    var sex: String? = null,

    @Json(name = "last_name")
    var lastName: String? = null,

    @Json(name = "lastName")
    var newLastName: String? = null,

    @Json(name = "photo")
    var photo: String? = null,

    @Json(name = "returning_customer")
    var returningCustomer: String? = null,

    @Json(name = "faceRecognize")
    var faceRecognize: String? = null,

    @Json(name = "phone")
    var phone: String? = null,

    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,

    @Json(name = "dob")
    var dob: String? = null,

    @Json(name = "id")
    var id: Int? = -1,

    @Json(name = "is_agree")
    var isAgree: Int? = null,

    @Json(name = "first_name")
    var firstName: String? = null,

    @Json(name = "firstName")
    var newFirstName: String? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "age")
    var age: Int? = null,

    @Json(name = "address")
    var address: String? = null,

    @Json(name = "tin")
    var tin: String? = null,

    @Json(name = "business_style")
    var businessStyle: String? = null,

    @Json(name = "customerRestaurant")
    var customerRestaurant: CustomerRestaurant? = null,

    @Json(name = "sessionId")
    var sessionId: String? = null,

):Parcelable
