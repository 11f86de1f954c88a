/*
 * Tax record that Realm can persist, Gson fills from the annotated JSON keys, and Android can pass
 * between components as a Parcelable.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class ActiveTaxEntity() : RealmObject(), Parcelable {
    @SerializedName("id")
    var merchantTaxId: Int? = null

    @SerializedName("tax_name")
    var taxName: String? = null

    @SerializedName("tax_rule_id")
    var taxRuleId: Int? = null

    @SerializedName("tax_value")
    var taxValue: Int? = null


    /**
     * Reads in the order writeToParcel writes: id, rule id, value, then name. This differs from
     * declaration order, so both sides must change together; readValue keeps nulls.
     */
    constructor(parcel: Parcel) : this() {
        merchantTaxId = parcel.readValue(Int::class.java.classLoader) as? Int
        taxRuleId = parcel.readValue(Int::class.java.classLoader) as? Int
        taxValue = parcel.readValue(Int::class.java.classLoader) as? Int
        taxName = parcel.readValue(String::class.java.classLoader) as? String
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(merchantTaxId)
        parcel.writeValue(taxRuleId)
        parcel.writeValue(taxValue)
        parcel.writeValue(taxName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Parcelable framework can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<ActiveTaxEntity> {
        override fun createFromParcel(parcel: Parcel): ActiveTaxEntity {
            return ActiveTaxEntity(parcel)
        }

        override fun newArray(size: Int): Array<ActiveTaxEntity?> {
            return arrayOfNulls(size)
        }
    }


}
