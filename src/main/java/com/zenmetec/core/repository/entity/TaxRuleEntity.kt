/*
 * Represents a tax rule and its list of TaxRuleRelationEntity items, read from JSON by Gson and
 * passed through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * order: id, then name, then the list, which is rebuilt with TaxRuleRelationEntity.CREATOR.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class TaxRuleEntity() :
    Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @Expose
    var taxRuleRelationList: ArrayList<TaxRuleRelationEntity>? = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // writeValue and readValue keep a null id as null instead of turning it into zero.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        taxRuleRelationList = parcel.createTypedArrayList(TaxRuleRelationEntity.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeTypedList(taxRuleRelationList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxRuleEntity> {
        override fun createFromParcel(parcel: Parcel): TaxRuleEntity {
            return TaxRuleEntity(parcel)
        }

        override fun newArray(size: Int): Array<TaxRuleEntity?> {
            return arrayOfNulls(size)
        }
    }

}
