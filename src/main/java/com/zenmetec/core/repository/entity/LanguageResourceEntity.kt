/*
 * Models a language resource file record that Gson fills from JSON and that moves between Android
 * components as a Parcelable. The booleans, the timestamp and the id are nullable boxed values
 * written with writeValue, while the texts go through writeString. The Parcel constructor reads
 * them in the same sequence writeToParcel uses, so inserting or reordering a field in one method
 * without the other shifts every later read.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LanguageResourceEntity() : Parcelable {

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("folder_file_name")
    var folderFileName: String? = null

    @SerializedName("file_name")
    var fileName: String? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("g_code")
    var gCode: String? = null

    @SerializedName("id")
    var id: Int? = null

    constructor(parcel: Parcel) : this() {
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        folderFileName = parcel.readString()
        fileName = parcel.readString()
        // Long::class.java resolves to the primitive long class, whose classLoader is null, so
        // readValue falls back to its default loader; that is enough, because a boxed Long needs
        // no custom class.
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        gCode = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isActive)
        parcel.writeValue(isDeleted)
        parcel.writeString(folderFileName)
        parcel.writeString(fileName)
        parcel.writeValue(lastUpdate)
        parcel.writeString(name)
        parcel.writeString(gCode)
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageResourceEntity> {
        override fun createFromParcel(parcel: Parcel): LanguageResourceEntity {
            return LanguageResourceEntity(parcel)
        }

        override fun newArray(size: Int): Array<LanguageResourceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
