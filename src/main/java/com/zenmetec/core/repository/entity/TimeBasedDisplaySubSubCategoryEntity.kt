/*
 * Holds a link between a time-based id and a sub-sub-category id. Gson fills it from JSON, and it
 * is passed between Android components as a Parcelable. The Parcel constructor reads the three
 * fields back in exactly the order writeToParcel writes them, so any new field must sit at the
 * same position in both.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

open class TimeBasedDisplaySubSubCategoryEntity() : Parcelable {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null

    @Expose
    @SerializedName("time_based_id")
    var timeBasedId: Int? = null

    @Expose
    @SerializedName("sub_sub_category_id")
    var subSubCategoryId: Int? = null

    /**
     * Each readValue consumes one tagged value. If a null was written, as? Int yields null instead
     * of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        timeBasedId = parcel.readValue(Int::class.java.classLoader) as? Int
        subSubCategoryId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(timeBasedId)
        parcel.writeValue(subSubCategoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeBasedDisplaySubSubCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): TimeBasedDisplaySubSubCategoryEntity {
            return TimeBasedDisplaySubSubCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<TimeBasedDisplaySubSubCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }

}
