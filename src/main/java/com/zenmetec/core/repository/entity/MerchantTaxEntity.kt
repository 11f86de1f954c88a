/*
 * Stores a merchant tax setting as a Realm object that Gson can fill from JSON and that can be
 * sent as a Parcelable. The class is open and keeps a no-argument constructor because Realm
 * subclasses and instantiates RealmObject types itself.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class MerchantTaxEntity() : RealmObject(), Parcelable {

    @SerializedName("active_tax")
    var activeTaxEntity: ActiveTaxEntity? = null

    @Expose
    @SerializedName("is_item_tax")
    var isItemTax: Boolean? = null

    @Expose
    @SerializedName("is_inclusive")
    var isInclusive: Boolean? = null

    @Expose
    @PrimaryKey
    @SerializedName("id")
    var id: Int? = null

    /**
     * Only id, isInclusive and isItemTax pass through the parcel, read in the order writeToParcel
     * writes them; activeTaxEntity is left null on the rebuilt copy.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isInclusive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isItemTax = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isInclusive)
        parcel.writeValue(isItemTax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantTaxEntity> {
        override fun createFromParcel(parcel: Parcel): MerchantTaxEntity {
            return MerchantTaxEntity(parcel)
        }

        override fun newArray(size: Int): Array<MerchantTaxEntity?> {
            return arrayOfNulls(size)
        }
    }
}
