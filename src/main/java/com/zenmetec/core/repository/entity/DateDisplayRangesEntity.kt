/*
 * Describes a date range with an id, a timeBasedId, two date strings and two Long local values,
 * all mapped from JSON by Gson. It moves between Android components as a Parcelable, and its
 * CREATOR rebuilds it through the Parcel constructor.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.annotations.PrimaryKey

/**
 * The parcel layout is id, timeBasedId, the two date strings, then the two Long local values; the
 * constructor below reads them in that same order.
 */
class DateDisplayRangesEntity() : Parcelable {

    /**
     * Nullable, so an entity built by the no-arg constructor, or from JSON that lacks id, has no
     * key until one is assigned.
     */
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null

    @SerializedName("time_based_id")
    var timeBasedId: Int? = null

    @SerializedName("to_date")
    var toDate: String? = null

    @SerializedName("until_date")
    var untilDate: String? = null

    @SerializedName("to_date_local")
    var toDateLocal: Long? = null

    @SerializedName("until_date_local")
    var untilDateLocal: Long? = null

    constructor(parcel: Parcel) : this() {
        val idValue = parcel.readValue(Int::class.java.classLoader)
        id = if (idValue is Int) idValue else null
        val timeBasedIdValue = parcel.readValue(Int::class.java.classLoader)
        timeBasedId = if (timeBasedIdValue is Int) timeBasedIdValue else null
        toDate = parcel.readString()
        untilDate = parcel.readString()
        // The class loader argument matters only for Parcelable or Serializable values, so a boxed
        // Long decodes without it; the is-check keeps a written null as null rather than failing a
        // cast.
        val toDateLocalValue = parcel.readValue(Long::class.java.classLoader)
        toDateLocal = if (toDateLocalValue is Long) toDateLocalValue  else null
        val untilDateLocalValue = parcel.readValue(Long::class.java.classLoader)
        untilDateLocal = if (untilDateLocalValue is Long) untilDateLocalValue else null
    }

    /**
     * Uses writeValue for the nullable numbers so that a null can be written and recognised on
     * read, which writeInt or writeLong could not express.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(timeBasedId)
        parcel.writeString(toDate)
        parcel.writeString(untilDate)
        parcel.writeValue(toDateLocal)
        parcel.writeValue(untilDateLocal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DateDisplayRangesEntity> {
        override fun createFromParcel(parcel: Parcel): DateDisplayRangesEntity {
            return DateDisplayRangesEntity(parcel)
        }

        override fun newArray(size: Int): Array<DateDisplayRangesEntity?> {
            return arrayOfNulls(size)
        }
    }

}
