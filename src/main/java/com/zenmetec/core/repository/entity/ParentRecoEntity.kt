/*
 * Holds seven nullable fields for a parent item. Gson fills them from snake_case JSON keys, and
 * the object moves between Android components as a Parcelable. A Parcel is read back by position,
 * so writeToParcel and the parcel constructor must handle the fields in the same order. CREATOR
 * builds each object through that constructor.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ParentRecoEntity() : Parcelable {
    @SerializedName("parent_item_id")
    var parentItemId: Int? = null

    @SerializedName("parent_item_name")
    var parentItemName: String? = null

    @SerializedName("parent_item_sku_id")
    var parentItemSkuId: Int? = null

    @SerializedName("parent_item_sku_name")
    var parentItemSkuName: String? = null

    @SerializedName("parent_item_quantity")
    var parentItemQuantity: Int? = null

    @SerializedName("parent_item_price")
    var parentItemPrice: Double? = null

    @SerializedName("reco_group_id")
    var recoGroupId: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue keeps a written null distinct from a number, and the safe cast leaves the
        // field null if the stored value is not an Int.
        parentItemId = parcel.readValue(Int::class.java.classLoader) as? Int
        parentItemName = parcel.readString()
        parentItemSkuId = parcel.readValue(Int::class.java.classLoader) as? Int
        parentItemSkuName = parcel.readString()
        parentItemQuantity = parcel.readValue(Int::class.java.classLoader) as? Int
        parentItemPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        recoGroupId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must mirror the parcel constructor; writeValue tags each nullable number
        // so that null survives the round trip.
        parcel.writeValue(parentItemId)
        parcel.writeString(parentItemName)
        parcel.writeValue(parentItemSkuId)
        parcel.writeString(parentItemSkuName)
        parcel.writeValue(parentItemQuantity)
        parcel.writeValue(parentItemPrice)
        parcel.writeValue(recoGroupId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentRecoEntity> {
        override fun createFromParcel(parcel: Parcel): ParentRecoEntity {
            return ParentRecoEntity(parcel)
        }

        override fun newArray(size: Int): Array<ParentRecoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
