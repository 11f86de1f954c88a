/*
 * Holds one date window of a recommendation set. Gson fills it from JSON keys, Realm stores it
 * under its id primary key, and it moves between Android components as a Parcelable. The parcel
 * constructor must read the fields in the same order and with the same calls that writeToParcel
 * uses: writeValue/readValue for boxed values and writeString/readString for strings.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RecommendationSetDateDetailsEntity() : RealmObject(),
    Parcelable {

    /**
     * Realm primary key. It defaults to 0 rather than null, so an object built without an id still
     * has key 0.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = 0

    @Expose
    @SerializedName("set_id")
    var setId: Int? = 0

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("from_date")
    var fromDate: String? = null

    @Expose
    @SerializedName("to_date")
    var toDate: String? = null

    /**
     * Kept as Long, while fromDate and toDate hold the raw strings from JSON.
     */
    @Expose
    @SerializedName("to_date_local")
    var toDateLocal: Long? = null

    @Expose
    @SerializedName("from_date_local")
    var fromDateLocal: Long? = null

    /**
     * Reads eight values back in writeToParcel order. The as? cast turns a value of another type
     * into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        setId = parcel.readValue(Int::class.java.classLoader) as? Int
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        fromDate = parcel.readString()
        toDate = parcel.readString()
        // writeValue tagged these as Long, so readValue returns a Long and the as? Long cast keeps
        // it.
        toDateLocal = parcel.readValue(Int::class.java.classLoader) as? Long
        fromDateLocal = parcel.readValue(Int::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(setId)
        parcel.writeValue(isActive)
        parcel.writeValue(isDeleted)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeValue(toDateLocal)
        parcel.writeValue(fromDateLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * FIELD_IS_ACTIVE and FIELD_IS_DELETED hold the Kotlin property names, not the JSON keys
     * is_active and is_deleted.
     */
    companion object CREATOR : Parcelable.Creator<RecommendationSetDateDetailsEntity> {
        const val FIELD_IS_ACTIVE = "isActive"
        const val FIELD_IS_DELETED = "isDeleted"
        override fun createFromParcel(parcel: Parcel): RecommendationSetDateDetailsEntity {
            return RecommendationSetDateDetailsEntity(parcel)
        }

        override fun newArray(size: Int): Array<RecommendationSetDateDetailsEntity?> {
            return arrayOfNulls(size)
        }


    }
}
