/*
 * Represents a menu header together with its list of restaurant tables, mapped from JSON by Gson
 * and passed between Android components as a Parcelable. The seven scalar fields go first and the
 * tables list goes last, in the same order in writeToParcel and in the Parcel constructor.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MenuHeaderEntity() : Parcelable {
    @SerializedName("menu_header_id")
    var menuHeaderId: Int? = null

    @SerializedName("menu_header_name")
    var menuHeaderName: String? = null

    @SerializedName("menu_header_sequence")
    var menuHeaderSequence: Int? = null

    @SerializedName("menu_header_last_update")
    var menuHeaderLastUpdate: Long? = null

    @SerializedName("menu_header_is_active")
    var menuHeaderIsActive: Boolean? = null

    @SerializedName("menu_header_is_deleted")
    var menuHeaderIsDeleted: Boolean? = null

    @SerializedName("menu_header_created_by")
    var menuHeaderCreatedBy: Int? = null

    /**
     * This field has no SerializedName, so Gson matches it under its own name, tables.
     */
    var tables:List<RestaurantTableEntity>? = null

    constructor(parcel: Parcel) : this() {
        menuHeaderId = parcel.readValue(Int::class.java.classLoader) as? Int
        menuHeaderName = parcel.readString()
        menuHeaderSequence = parcel.readValue(Int::class.java.classLoader) as? Int
        menuHeaderLastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        menuHeaderIsActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        menuHeaderIsDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        menuHeaderCreatedBy = parcel.readValue(Int::class.java.classLoader) as? Int
        // RestaurantTableEntity.CREATOR rebuilds each list element. When writeTypedList was given
        // a null list, it writes a negative count and this call returns null, so a null list stays
        // null after the round trip.
        tables = parcel.createTypedArrayList(RestaurantTableEntity.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(menuHeaderId)
        parcel.writeString(menuHeaderName)
        parcel.writeValue(menuHeaderSequence)
        parcel.writeValue(menuHeaderLastUpdate)
        parcel.writeValue(menuHeaderIsActive)
        parcel.writeValue(menuHeaderIsDeleted)
        parcel.writeValue(menuHeaderCreatedBy)
        // This must stay the last write to match the constructor, which reads the list after all
        // the scalar fields.
        parcel.writeTypedList(tables)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuHeaderEntity> {
        override fun createFromParcel(parcel: Parcel): MenuHeaderEntity {
            return MenuHeaderEntity(parcel)
        }

        override fun newArray(size: Int): Array<MenuHeaderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
