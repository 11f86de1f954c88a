/*
 * Maps a customer JSON object onto Kotlin properties through Gson key names, with
 * restaurant-specific data nested under customerRestaurant. The snake_case and camelCase name keys
 * fill separate properties, as do phone and phoneNumber, so only the form that was sent is
 * populated.
 */
package com.zenmetec.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep them: null, or -1 for id. dob
 * and faceRecognize are typed Any and take whatever JSON shape arrives.
 */
data class ModelCustomer(

    @SerializedName("is_notified")
    var isNotified: Int? = null,

    @SerializedName("sex")
    var sex: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("lastName")
    var newLastName: String? = null,

    @SerializedName("photo")
    var photo: String? = null,

    @SerializedName("returning_customer")
    var returningCustomer: String? = null,

    @SerializedName("faceRecognize")
    var faceRecognize: Any? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("dob")
    var dob: Any? = null,

    @SerializedName("id")
    var id: Int? = -1,

    @SerializedName("is_agree")
    var isAgree: Int? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("firstName")
    var newFirstName: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("age")
    var age: Int? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("tin")
    var tin: String? = null,

    @SerializedName("business_style")
    var businessStyle: String? = null,

    @SerializedName("customerRestaurant")
    var customerRestaurant: ModelCustomerRestaurant? = null,

    @SerializedName("sessionId")
    var sessionId: String? = null

)
