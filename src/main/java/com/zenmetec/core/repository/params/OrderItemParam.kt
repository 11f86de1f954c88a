/*
 * Describes one ordered dish for Gson serialization and for passing between components as a
 * Parcelable. getItemId joins the dish, SKU, customization options and remarks into a key, so
 * items that match in all of these produce the same key. The parcel path carries only part of the
 * fields.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class OrderItemParam() : Parcelable {
    @Expose
    @SerializedName("categoryId")
    var categoryId : Int? = null

    @Expose
    @SerializedName("orderItemsCategory")
    var itemCategoryId : Int? = null

    @SerializedName("skuId")
    var skuId: String? = null

    @SerializedName("remarks")
    var remarks: String? = null

    @SerializedName("dishId")
    var dishId: String? = null

    @SerializedName("dishName")
    var dishName: String? = null

    @SerializedName("redeemedRedcatPoint")
    var redeemedRedcatPoint: Int? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    @SerializedName("customizations")
    var customizations: ArrayList<CustomisationsParam> = arrayListOf()

    /**
     * Example: dishId "12", skuId "3", one customization with custOptId 5 and quantity 2, and
     * remarks "none" give "12-3-5-2none". Remarks follow with no separator, and a null value in
     * the template becomes the text "null".
     */
    fun getItemId() : String{
        var finalId : String = "${dishId}-${skuId}"

        customizations.forEach {
            finalId += "-${it.custOptId}-${it.quantity}"
        }
        finalId += "${remarks}"
        return finalId
    }

    /**
     * categoryId, itemCategoryId and redeemedRedcatPoint are not in the parcel, so they come back
     * null. The read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        skuId = parcel.readString()
        remarks = parcel.readString()
        dishId = parcel.readString()
        dishName = parcel.readString()
        quantity = parcel.readValue(Int::class.java.classLoader) as? Int
        // Fills the list already created by the field initializer, using
        // CustomisationsParam.CREATOR for each element.
        parcel.readTypedList(customizations, CustomisationsParam.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeString(remarks)
        parcel.writeString(dishId)
        parcel.writeString(dishName)
        parcel.writeValue(quantity)
        parcel.writeTypedList(customizations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItemParam> {
        override fun createFromParcel(parcel: Parcel): OrderItemParam {
            return OrderItemParam(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemParam?> {
            return arrayOfNulls(size)
        }
    }
}
