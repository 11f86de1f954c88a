/*
 * Holds one e-menu setting record that Gson maps from JSON through the SerializedName keys and
 * that is passed between Android components as a Parcelable. The Parcel constructor reads the five
 * fields in the same order writeToParcel writes them.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmenuSetting() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("key")
    var key: Int? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("last_update")
    var lastUpdate: String? = null

    @Expose
    @SerializedName("created_by")
    var createdBy: Int? = null

    /**
     * Every Int here is nullable, so it goes through readValue with a safe cast and comes back as
     * null when null was written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        key = parcel.readValue(Int::class.java.classLoader) as? Int
        value = parcel.readString()
        lastUpdate = parcel.readString()
        createdBy = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(key)
        parcel.writeString(value)
        parcel.writeString(lastUpdate)
        parcel.writeValue(createdBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EmenuSetting> {
        override fun createFromParcel(parcel: Parcel): EmenuSetting {
            return EmenuSetting(parcel)
        }

        override fun newArray(size: Int): Array<EmenuSetting?> {
            return arrayOfNulls(size)
        }
    }
}
