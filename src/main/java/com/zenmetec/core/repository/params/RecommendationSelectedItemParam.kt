/*
 * Carries a chosen recommended dish's id and price, for Gson under the dish_id and price keys and
 * as a Parcelable. Both fields go through writeValue and readValue, so a null survives the round
 * trip.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecommendationSelectedItemParam() : Parcelable {

    @SerializedName("dish_id")
    var dishId: Int? = null
    @SerializedName("price")
    var price: Double? = null

    constructor(parcel: Parcel) : this() {
        dishId = parcel.readValue(Int::class.java.classLoader) as? Int
        // Reads in the order writeToParcel writes. If the stored value is not a Double, the safe
        // cast yields null instead of throwing.
        price = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dishId)
        parcel.writeValue(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendationSelectedItemParam> {
        override fun createFromParcel(parcel: Parcel): RecommendationSelectedItemParam {
            return RecommendationSelectedItemParam(parcel)
        }

        override fun newArray(size: Int): Array<RecommendationSelectedItemParam?> {
            return arrayOfNulls(size)
        }
    }
}
