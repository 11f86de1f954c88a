/*
 * Stores one bill tax line in Realm, is filled from JSON by Gson and moves between Android
 * components as a Parcel. It is open and has a no-argument primary constructor, as Realm requires
 * of its model classes. The parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel holds values by position and not by field name.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * One tax line of a bill: its name, rate (value) and computed amount (amountValue). isActive is an
 * Integer flag, not a Boolean, and every field is nullable.
 */
@RealmClass
open class TaxesEntity() : RealmObject(), Parcelable {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("taxRuleId")
    var taxRuleId: Int? = null

    @Expose
    @SerializedName("customizationId")
    var customizationId: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("value")
    var value: Double? = null

    @Expose
    @SerializedName("amountValue")
    var amountValue: Double? = null

    @Expose
    @SerializedName("isActive")
    var isActive: Int? = null

    /**
     * The safe casts turn a null, or a value of an unexpected type, into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        taxRuleId = parcel.readValue(Int::class.java.classLoader) as? Int
        customizationId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readValue(String::class.java.classLoader) as? String
        value = parcel.readValue(Double::class.java.classLoader) as? Double
        amountValue = parcel.readValue(Double::class.java.classLoader) as? Double
        isActive = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * writeValue writes a type tag before each value, so a null survives the round trip and
     * readValue rebuilds the boxed Int or Double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(taxRuleId)
        parcel.writeValue(customizationId)
        parcel.writeValue(name)
        parcel.writeValue(value)
        parcel.writeValue(amountValue)
        parcel.writeValue(isActive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxesEntity> {
        override fun createFromParcel(parcel: Parcel): TaxesEntity {
            return TaxesEntity(parcel)
        }

        override fun newArray(size: Int): Array<TaxesEntity?> {
            return arrayOfNulls(size)
        }
    }
}
