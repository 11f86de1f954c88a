/*
 * Dish recommendation record pairing a dish id with its sequence, marked Parcelable so it can be
 * passed through Android parcels; Gson fills both mutable fields from their JSON keys.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class RecommendationAnalytic() : Parcelable {
    @SerializedName("dish_id")
    var dishId: Int? = null

    @SerializedName("sequence")
    var sequence: Int? = null

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    // Fields are not parcelled; a restored instance starts empty.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    }

    /**
     * Reads nothing from the parcel, so an instance built through CREATOR keeps both fields null.
     */
    constructor(source: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationAnalytic> =
            object : Parcelable.Creator<RecommendationAnalytic> {
                override fun createFromParcel(source: Parcel): RecommendationAnalytic =
                    RecommendationAnalytic(source)

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<RecommendationAnalytic?> =
                    arrayOfNulls(size)
            }
    }
}
