/*
 * Holds a printer's name and ip, filled from JSON by Gson and passed between Android components as
 * a Parcelable.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OrderPrinter(): Parcelable {
    @SerializedName("name")
    var name: String? = ""

    @SerializedName("ip")
    var ip: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPrinter> {
        override fun createFromParcel(parcel: Parcel): OrderPrinter {
            return OrderPrinter(parcel)
        }

        override fun newArray(size: Int): Array<OrderPrinter?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes name, then ip; the Parcel constructor reads them back in this same order, and
        // readString returns null where null was written.
        parcel.writeString(name)
        parcel.writeString(ip)
    }

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        ip = parcel.readString()
    }
}
