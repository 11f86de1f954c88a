/*
 * Wraps a single order type name that Gson fills from JSON and that travels through a Parcel; the
 * class is open so it can be subclassed.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class OrderTypeEntity() : Parcelable {
    @SerializedName("name")
    var name: String? = null

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTypeEntity> {
        override fun createFromParcel(parcel: Parcel): OrderTypeEntity {
            return OrderTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderTypeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * Reads back the one string written by writeToParcel, or null if null was written.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
    }
}
