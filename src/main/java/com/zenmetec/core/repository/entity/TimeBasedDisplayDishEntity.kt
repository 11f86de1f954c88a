/*
 * Holds one link between a time-based display rule and a dish. Gson fills it from snake_case JSON
 * keys, and it is sent between components as a Parcel.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

/**
 * Parcelable row linking a time-based display rule to a dish. Every field is nullable, so a missing
 * JSON key or a parcel null stays null.
 */
open class TimeBasedDisplayDishEntity() : Parcelable {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null

    @Expose
    @SerializedName("time_based_id")
    var timeBasedId: Int? = null

    @Expose
    @SerializedName("dish_id")
    var dishId: Int? = null

    /**
     * The three reads follow writeToParcel's order exactly, and as? Int turns a null slot into
     * null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        timeBasedId = parcel.readValue(Int::class.java.classLoader) as? Int
        dishId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, which lets readValue hand back a null Int.
        parcel.writeValue(id)
        parcel.writeValue(timeBasedId)
        parcel.writeValue(dishId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR field to rebuild the object, and a companion named
     * CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<TimeBasedDisplayDishEntity> {
        override fun createFromParcel(parcel: Parcel): TimeBasedDisplayDishEntity {
            return TimeBasedDisplayDishEntity(parcel)
        }

        override fun newArray(size: Int): Array<TimeBasedDisplayDishEntity?> {
            return arrayOfNulls(size)
        }
    }
}
