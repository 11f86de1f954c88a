/*
 * Holds the values of an identification request and sends them two ways: to JSON through Gson, and
 * between Android components as a Parcelable. Gson names each field by its SerializedName key and
 * skips the @Transient fields. The parcel path writes and reads its own fixed subset, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.repository.entity.CustomerEntity

class IdentificationParams(): Parcelable {

    @SerializedName("phone_number")
    var phoneNumber: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    @SerializedName("applicationId")
    var applicationId : Int? = 2
        get() {
            return field
        }
        set(value){
            field = value
        }



    /**
     * Gson skips transient fields by default, so password never reaches the JSON body, and it is
     * not written to the parcel either.
     */
    @Transient
    var password: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @Transient
    var userImage: String = ""

    @Transient
    var facialRecognition: String = "0"

    @Transient
    var isAgree: Int = 1

    @Transient
    var isNotified: Int = 1

    @SerializedName("customerId")
    var customerId: Int? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("customer")
    var customer: CustomerEntity? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    /**
     * The snake_case and camelCase pairs are separate properties under separate JSON keys, so
     * setting firstName does not fill newFirstName or the other way round.
     */
    @SerializedName("firstName")
    var newFirstName: String? = null

    @SerializedName("lastName")
    var newLastName: String? = null

    @SerializedName("phoneNumber")
    var newPhoneNumber: String? = null

    @SerializedName("merchantKey")
    var merchantKey: String? = null

    @SerializedName("table_no")
    var tableNo: String? = null



    /**
     * Reads in exactly the order writeToParcel writes. Email and the transient fields are not
     * read, so they keep their initializer values after a round trip.
     */
    constructor(parcel: Parcel) : this() {
        phoneNumber = parcel.readString() ?: ""
        // readValue gives back null when null was written, and the safe cast keeps customerId null
        // rather than throwing.
        customerId = parcel.readValue(Int::class.java.classLoader) as? Int
        customer = parcel.readParcelable(CustomerEntity::class.java.classLoader)
        firstName = parcel.readString()
        lastName = parcel.readString()
        newFirstName = parcel.readString()
        newLastName = parcel.readString()
        newPhoneNumber = parcel.readString()
        merchantKey = parcel.readString()
        applicationId = parcel.readValue(Int::class.java.classLoader) as? Int
        tableNo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeValue(customerId)
        parcel.writeParcelable(customer, flags)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(newFirstName)
        parcel.writeString(newLastName)
        parcel.writeString(newPhoneNumber)
        parcel.writeString(merchantKey)
        parcel.writeValue(applicationId)
        parcel.writeString(tableNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentificationParams> {
        override fun createFromParcel(parcel: Parcel): IdentificationParams {
            return IdentificationParams(parcel)
        }

        override fun newArray(size: Int): Array<IdentificationParams?> {
            return arrayOfNulls(size)
        }
    }

}
