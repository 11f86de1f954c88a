/*
 * Holds a rounding rule as a Realm-stored record whose fields Gson fills from the JSON keys named
 * in the annotations, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the eight fields in a fixed order, and the Parcel constructor reads them back in that
 * same order, so both must change together.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class RoundingRuleEntity () : RealmObject(), Parcelable {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("country_id")
    var countryId: Int? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("up_interval")
    var upInterval: Double? = null

    @SerializedName("down_interval")
    var downInterval: Double? = null

    @SerializedName("created_by")
    var createdBy: Int? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Each `as?` cast leaves a field null instead of throwing when the read value is null or of
     * another type.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        countryId = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readValue(String::class.java.classLoader) as? String
        upInterval = parcel.readValue(Double::class.java.classLoader) as? Double
        downInterval = parcel.readValue(Int::class.java.classLoader) as? Double
        createdBy = parcel.readValue(Int::class.java.classLoader) as? Int
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        description = parcel.readValue(String::class.java.classLoader) as? String
    }

    /**
     * writeValue stores a type tag with each value, so null fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(countryId)
        parcel.writeValue(code)
        parcel.writeValue(upInterval)
        parcel.writeValue(downInterval)
        parcel.writeValue(createdBy)
        parcel.writeValue(isDeleted)
        parcel.writeValue(description)
    }

    /**
     * Zero means no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoundingRuleEntity> {
        override fun createFromParcel(parcel: Parcel): RoundingRuleEntity {
            return RoundingRuleEntity(parcel)
        }

        /**
         * The framework fills the null slots afterwards.
         */
        override fun newArray(size: Int): Array<RoundingRuleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
