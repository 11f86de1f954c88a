/*
 * Holds one dining table record, which Gson parses through the snake_case keys and Android
 * components pass between each other as a Parcelable. The parcel constructor and writeToParcel
 * process the nine fields in the same order. No field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would skip every one of them.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RestaurantTableEntity() : Parcelable {

    @SerializedName("version_key")
    var versionKey: String? = null
    @SerializedName("table_id")
    var tableId: Int? = null
    @SerializedName("table_no")
    var tableNo: String? = null
    @SerializedName("table_no_display")
    var tableNoDisplay: String? = null
    @SerializedName("sequence")
    var sequence: Int? = null
    @SerializedName("table_status")
    var tableStatus: String? = null
    @SerializedName("menu_header_id")
    var menuHeaderId: Int? = null
    @SerializedName("third_party_id")
    var thirdPartyId: String? = null
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    /**
     * Mirrors writeToParcel: nullable Int and Boolean fields come back through readValue and an
     * as? cast, so a null written on one side reads back as null on the other.
     */
    constructor(parcel: Parcel) : this() {
        versionKey = parcel.readString()
        tableId = parcel.readValue(Int::class.java.classLoader) as? Int
        tableNo = parcel.readString()
        tableNoDisplay = parcel.readString()
        sequence = parcel.readValue(Int::class.java.classLoader) as? Int
        tableStatus = parcel.readString()
        menuHeaderId = parcel.readValue(Int::class.java.classLoader) as? Int
        thirdPartyId = parcel.readString()
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Keep this order in step with the parcel constructor; a new field must be appended in both
     * places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionKey)
        parcel.writeValue(tableId)
        parcel.writeString(tableNo)
        parcel.writeString(tableNoDisplay)
        parcel.writeValue(sequence)
        parcel.writeString(tableStatus)
        parcel.writeValue(menuHeaderId)
        parcel.writeString(thirdPartyId)
        parcel.writeValue(isDeleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestaurantTableEntity> {
        override fun createFromParcel(parcel: Parcel): RestaurantTableEntity {
            return RestaurantTableEntity(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantTableEntity?> {
            return arrayOfNulls(size)
        }
    }
}
