/*
 * Holds a customer record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order, since a Parcel carries no field names, and the companion CREATOR rebuilds
 * instances through that constructor. Some keys arrive in both snake_case and camelCase forms, and
 * each form lands in its own property.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class CustomerEntity() : Parcelable {

    @SerializedName("dob")
    var dob: Any? = null

    @SerializedName("faceRecognize")
    var faceRecognize: Any? = null

    @SerializedName("id")
    var id: Int? = -1

    @SerializedName("is_notified")
    var isNotified: Int? = null

    @SerializedName("sex")
    var sex: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    /**
     * Kept apart from lastName: a payload using the camelCase key fills this property and leaves
     * lastName untouched, and newFirstName works the same way beside firstName.
     */
    @SerializedName("lastName")
    var newLastName: String? = null

    @SerializedName("photo")
    var photo: String? = null

    @SerializedName("returning_customer")
    var returningCustomer: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("is_agree")
    var isAgree: Int? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("firstName")
    var newFirstName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("age")
    var age: Int? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("tin")
    var tin: String? = null

    @SerializedName("business_style")
    var businessStyle: String? = null

    @SerializedName("customerRestaurant")
    var customerRestaurant: CustomerRestaurant? = null

    @SerializedName("sessionId")
    var sessionId: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns whatever boxed value was written, so the is-check turns a written
        // null, or any non-Int, into a null property instead of failing a cast.
        val isNotifiedValue = parcel.readValue(Int::class.java.classLoader)
        isNotified = if (isNotifiedValue is Int) isNotifiedValue else null
        sex = parcel.readString()
        lastName = parcel.readString()
        newLastName = parcel.readString()
        photo = parcel.readString()
        returningCustomer = parcel.readString()
        phone = parcel.readString()
        phoneNumber = parcel.readString()
        val idValue = parcel.readValue(Int::class.java.classLoader)
        id = if (idValue is Int) idValue else null
        val isAgreeValue = parcel.readValue(Int::class.java.classLoader)
        isAgree = if (isAgreeValue is Int) isAgreeValue else null
        firstName = parcel.readString()
        newFirstName = parcel.readString()
        email = parcel.readString()
        val ageValue = parcel.readValue(Int::class.java.classLoader)
        age = if (ageValue is Int) ageValue else null
        address = parcel.readString()
        tin = parcel.readString()
        businessStyle = parcel.readString()
        // Matches writeParcelable below, which also records a null customerRestaurant, so the
        // sessionId read that follows stays aligned.
        customerRestaurant = parcel.readParcelable(CustomerRestaurant::class.java.classLoader)
        sessionId = parcel.readString()
    }

    /**
     * Writes dob and faceRecognize nowhere, so an entity rebuilt from a parcel has both null; any
     * new field must be added here and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isNotified)
        parcel.writeString(sex)
        parcel.writeString(lastName)
        parcel.writeString(newLastName)
        parcel.writeString(photo)
        parcel.writeString(returningCustomer)
        parcel.writeString(phone)
        parcel.writeString(phoneNumber)
        parcel.writeValue(id)
        parcel.writeValue(isAgree)
        parcel.writeString(firstName)
        parcel.writeString(newFirstName)
        parcel.writeString(email)
        parcel.writeValue(age)
        parcel.writeString(address)
        parcel.writeString(tin)
        parcel.writeString(businessStyle)
        parcel.writeParcelable(customerRestaurant, flags)
        parcel.writeString(sessionId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerEntity> {
        override fun createFromParcel(parcel: Parcel): CustomerEntity {
            return CustomerEntity(parcel)
        }

        override fun newArray(size: Int): Array<CustomerEntity?> {
            return arrayOfNulls(size)
        }
    }

}
