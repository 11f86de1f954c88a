/*
 * Gson-mapped customer record whose snake_case JSON keys become camelCase properties through
 * @SerializedName, with one nested CustomerRestaurant object.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null; is_notified, is_agree and
 * years_18_old_flag arrive as Ints rather than Booleans, while email and the customerAddress
 * elements are untyped Any values.
 */
data class Customers(
    @SerializedName("member_id")
    val memberId: Int? = null,
    @SerializedName("customerAddress")
    val customerAddress: List<Any?>? = null,
    @SerializedName("is_notified")
    val isNotified: Int? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("years_18_old_flag")
    val years18OldFlag: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("customerRestaurant")
    val customerRestaurant: CustomerRestaurant? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_agree")
    val isAgree: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("email")
    val email: Any? = null,
    @SerializedName("age")
    val age: Int? = null
)
