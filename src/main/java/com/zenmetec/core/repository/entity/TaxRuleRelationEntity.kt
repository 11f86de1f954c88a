/*
 * Holds one relation inside a tax rule, with ids, a sequence, a typeApply value and a nested
 * TaxesEntity list, mapped by Gson and passed through an Android Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, starting with customizationId,
 * which is not the order the fields are declared in.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class TaxRuleRelationEntity() :
    Parcelable {

    @SerializedName("typeApply")
    @Expose
    var typeApply: Int? = null

    @Expose
    var id: Int? = null

    @Expose
    var sequence: Int? = null

    @SerializedName("tax_id")
    @Expose
    var taxId: Int? = null

    @SerializedName("tax_rule_id")
    @Expose
    var taxRuleId: Int? = null

    @Expose
    var taxes: ArrayList<TaxesEntity>? = null

    @Expose
    var customizationId: Int? = null

    constructor(parcel: Parcel) : this() {
        customizationId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        sequence = parcel.readValue(Int::class.java.classLoader) as? Int
        taxId = parcel.readValue(Int::class.java.classLoader) as? Int
        taxRuleId = parcel.readValue(Int::class.java.classLoader) as? Int
        // The typed list sits between taxRuleId and typeApply in the stream; moving it on only one
        // side would misread every field after it.
        taxes = parcel.createTypedArrayList(TaxesEntity.CREATOR)
        typeApply = parcel.readValue(Int::class.java.classLoader) as? Int

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(customizationId)
        parcel.writeValue(id)
        parcel.writeValue(sequence)
        parcel.writeValue(taxId)
        parcel.writeValue(taxRuleId)
        parcel.writeTypedList(taxes)
        parcel.writeValue(typeApply)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxRuleRelationEntity> {
        override fun createFromParcel(parcel: Parcel): TaxRuleRelationEntity {
            return TaxRuleRelationEntity(parcel)
        }

        override fun newArray(size: Int): Array<TaxRuleRelationEntity?> {
            return arrayOfNulls(size)
        }
    }

}
