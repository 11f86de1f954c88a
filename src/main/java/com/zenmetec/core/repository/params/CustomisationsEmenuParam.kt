/*
 * Models one chosen menu customisation and its nested sub-customisations, so it can be mapped to
 * JSON by Gson and passed between Android components as a Parcelable. Writing and reading both
 * handle the same five strings first and the child list last, and each child goes through CREATOR
 * in turn.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomisationsEmenuParam() : Parcelable {

    @SerializedName("customisation_id")
    var custOptId: String? = null

    @SerializedName("quantity")
    var quantity: String? = null

    @SerializedName("skuId")
    var skuId: String? = null

    @SerializedName("customisation_name")
    var customisationName: String? = null

    @SerializedName("price")
    var price: String? = null

    /*sub modifiers which map to
    parent modifiers*/
    @SerializedName("customizations")
    var customizations: List<CustomisationsEmenuParam> = arrayListOf()

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        custOptId = parcel.readString()
        quantity = parcel.readString()
        skuId = parcel.readString()
        customisationName = parcel.readString()
        price = parcel.readString()
        // Children are rebuilt through this same CREATOR, so nesting of any depth comes back; a
        // null list falls back to empty.
        customizations = parcel.createTypedArrayList(CREATOR) ?: arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custOptId)
        parcel.writeString(quantity)
        parcel.writeString(skuId)
        parcel.writeString(customisationName)
        parcel.writeString(price)
        parcel.writeTypedList(customizations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomisationsEmenuParam> {
        override fun createFromParcel(parcel: Parcel): CustomisationsEmenuParam {
            return CustomisationsEmenuParam(parcel)
        }

        override fun newArray(size: Int): Array<CustomisationsEmenuParam?> {
            return arrayOfNulls(size)
        }
    }
}
