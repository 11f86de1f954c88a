/*
 * Carries four string fields of a default language resource, filled by Gson from the keys in the
 * SerializedName annotations and copied across Android components as a Parcelable.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LanguageResourceDefaultEntity() : Parcelable {

    @SerializedName("file_name")
    var fileName: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("g_code")
    var gCode: String? = null

    @SerializedName("ulr")
    var ulr: String? = null

    /**
     * Reads the strings in exactly the order writeToParcel writes them; readString returns null
     * for a field that was written as null.
     */
    constructor(parcel: Parcel) : this() {
        fileName = parcel.readString()
        name = parcel.readString()
        gCode = parcel.readString()
        ulr = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(name)
        parcel.writeString(gCode)
        parcel.writeString(ulr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR and uses it to rebuild single instances and
     * typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<LanguageResourceDefaultEntity> {
        override fun createFromParcel(parcel: Parcel): LanguageResourceDefaultEntity {
            return LanguageResourceDefaultEntity(parcel)
        }

        override fun newArray(size: Int): Array<LanguageResourceDefaultEntity?> {
            return arrayOfNulls(size)
        }
    }
}
