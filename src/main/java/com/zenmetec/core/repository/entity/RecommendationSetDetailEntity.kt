/*
 * Holds one entry of a recommendation set, linking a set id to a category, an item and a sequence.
 * Gson maps it from JSON, and it is passed as a Parcelable. Unlike the date-details entity it is
 * not a Realm object, and every field defaults to null.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendationSetDetailEntity() : Parcelable {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("set_id")
    var setId: Int? = null

    @Expose
    @SerializedName("category_id")
    var categoryId: Int? = null

    @Expose
    @SerializedName("item_id")
    var itemId: Int? = null

    @Expose
    @SerializedName("sequence")
    var sequence: Int? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null



    /**
     * Reads seven values back in the order writeToParcel writes them. Swapping two reads would
     * give itemId's value to categoryId without any error, because both are Int.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        setId = parcel.readValue(Int::class.java.classLoader) as? Int
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        itemId = parcel.readValue(Int::class.java.classLoader) as? Int
        sequence = parcel.readValue(Int::class.java.classLoader) as? Int
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(setId)
        parcel.writeValue(categoryId)
        parcel.writeValue(itemId)
        parcel.writeValue(sequence)
        parcel.writeValue(isActive)
        parcel.writeValue(isDeleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * RecommendationSetEntity passes CREATOR to readTypedList to rebuild each detail from the
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<RecommendationSetDetailEntity> {
        override fun createFromParcel(parcel: Parcel): RecommendationSetDetailEntity {
            return RecommendationSetDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<RecommendationSetDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
