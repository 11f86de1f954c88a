/*
 * Holds one link between a time-based display rule and a sub-category. Gson fills it from JSON,
 * and it travels between components as a Parcel.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

/**
 * Parcelable row linking a time-based display rule to a sub-category. Every field is nullable, so a missing
 * JSON key or a parcel null stays null.
 */
open class TimeBasedDisplaySubCategoryEntity() : Parcelable {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null

    @Expose
    @SerializedName("time_based_id")
    var timeBasedId: Int? = null

    @Expose
    @SerializedName("sub_category_id")
    var subCategoryId: Int? = null

    /**
     * The order is id, timeBasedId, subCategoryId, the same as in writeToParcel, because the
     * parcel stores values by position and not by name.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        timeBasedId = parcel.readValue(Int::class.java.classLoader) as? Int
        subCategoryId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps nulls, since each value goes in with a type tag that readValue uses to
        // restore it.
        parcel.writeValue(id)
        parcel.writeValue(timeBasedId)
        parcel.writeValue(subCategoryId)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeBasedDisplaySubCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): TimeBasedDisplaySubCategoryEntity {
            return TimeBasedDisplaySubCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<TimeBasedDisplaySubCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
