/*
 * Holds one language record that Gson maps from JSON through the SerializedName keys and that
 * passes between Android components as a Parcelable. writeToParcel writes the eight fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. CREATOR is the entry point Android calls to rebuild instances.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LanguageEntity() : Parcelable {
    @SerializedName("image")
    var image: String? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("folder_image")
    var folderImage: String? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("g_code")
    var gCode: String? = null

    @SerializedName("id")
    var id: Int? = null

    constructor(parcel: Parcel) : this() {
        image = parcel.readString()
        // readValue returns null when writeValue was given null, and the safe cast keeps that null
        // instead of throwing, so an unset flag stays unset after the round trip.
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        folderImage = parcel.readString()
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        gCode = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeValue(isActive)
        parcel.writeValue(isDeleted)
        parcel.writeString(folderImage)
        parcel.writeValue(lastUpdate)
        parcel.writeString(name)
        parcel.writeString(gCode)
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageEntity> {
        override fun createFromParcel(parcel: Parcel): LanguageEntity {
            return LanguageEntity(parcel)
        }

        override fun newArray(size: Int): Array<LanguageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
