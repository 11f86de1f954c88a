/*
 * Describes one time window for a time-based id, moved between components as a Parcelable. It
 * keeps the window both as the raw to and until strings from JSON and as Long values under
 * separate keys. Strings go through writeString/readString and numbers through tagged
 * writeValue/readValue, and each field must use the same pair on both sides.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

class TimeDisplayRangesEntity() : Parcelable {
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null

    @SerializedName("time_based_id")
    var timeBasedId: Int? = null

    @SerializedName("to_time")
    var toTime: String? = null

    @SerializedName("until_time")
    var untilTime: String? = null

    @SerializedName("to_time_local")
    var toTimeLocal: Long? = null

    @SerializedName("until_time_local")
    var untilTimeLocal: Long? = null

    /**
     * Order is id, timeBasedId, toTime, untilTime, toTimeLocal, untilTimeLocal, matching
     * writeToParcel; strings use readString, which returns null for a null written by writeString.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        timeBasedId = parcel.readValue(Int::class.java.classLoader) as? Int
        toTime = parcel.readString()
        untilTime = parcel.readString()
        // Long::class.java is the primitive long type, so its loader is null. readValue still
        // rebuilds a boxed Long from its tag, and a stored null comes back as null.
        toTimeLocal = parcel.readValue(Long::class.java.classLoader) as? Long
        untilTimeLocal = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(timeBasedId)
        // writeString accepts null, so an absent toTime or untilTime needs no placeholder.
        parcel.writeString(toTime)
        parcel.writeString(untilTime)
        parcel.writeValue(toTimeLocal)
        parcel.writeValue(untilTimeLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeDisplayRangesEntity> {
        override fun createFromParcel(parcel: Parcel): TimeDisplayRangesEntity {
            return TimeDisplayRangesEntity(parcel)
        }

        override fun newArray(size: Int): Array<TimeDisplayRangesEntity?> {
            return arrayOfNulls(size)
        }
    }

}
