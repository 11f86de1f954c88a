/*
 * Holds a dish id and its sequence position, filled by Gson from the dish_id and sequence keys,
 * and each field stays null when its key is absent. The CREATOR builds instances through the
 * Parcel constructor.
 */
package com.zenmetec.aiden.recommendation.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AnalyticRecommendation() : Parcelable {
    /**
     * Gson matches this to the JSON key dish_id, not to the property name.
     */
    @SerializedName("dish_id")
    var dishId: Int? = null

    @SerializedName("sequence")
    var sequence: Int? = null

    constructor(source: Parcel) : this() {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticRecommendation> = object : Parcelable.Creator<AnalyticRecommendation> {
            override fun createFromParcel(source: Parcel): AnalyticRecommendation {
                return AnalyticRecommendation(source)
            }

            // The framework fills this null-initialised array of the requested size.
            override fun newArray(size: Int): Array<AnalyticRecommendation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
