/*
 * Stores per-order-type pricing rules (charge, discount, minimum and maximum values and a tax
 * rule) as a Realm object keyed by orderTypeId. Gson fills it from JSON through the snake_case
 * names, and it is also Parcelable. writeToParcel and the Parcel constructor move all eleven
 * fields in one fixed order, and the constructor must read them back in that same order.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Realm needs the class to be open and to have a no-argument constructor, which the empty primary
 * constructor provides; the Parcel constructor chains to it.
 */
@RealmClass
open class OrderTypeSettingsEntity(): RealmObject(), Parcelable {

    /**
     * As the primary key, Realm allows only one stored object per orderTypeId.
     */
    @PrimaryKey
    @SerializedName("order_type_id")
    var orderTypeId: Int? = null

    @SerializedName("order_type_name")
    var orderTypeName: String? = null

    @SerializedName("charge_type")
    var chargeType: String? = null

    @SerializedName("charge")
    var charge: Double? = null

    @SerializedName("discount_type")
    var discountType: String? = null

    @SerializedName("discount")
    var discount: Double? = null

    @SerializedName("minimum_value")
    var minimumValue: Double? = null

    @SerializedName("maximum_value")
    var maximumValue: Double? = null

    @SerializedName("tax_rule_id")
    var taxRuleId: Int? = null

    @SerializedName("tax_name")
    var taxName: String? = null

    @SerializedName("tax_value")
    var taxValue: Double? = null

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTypeSettingsEntity> {
        override fun createFromParcel(parcel: Parcel): OrderTypeSettingsEntity {
            return OrderTypeSettingsEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderTypeSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings also go through writeValue, so each field, whether String or number, is tagged
        // with its type and may be null.
        parcel.writeValue(orderTypeId)
        parcel.writeValue(orderTypeName)
        parcel.writeValue(chargeType)
        parcel.writeValue(charge)
        parcel.writeValue(discountType)
        parcel.writeValue(discount)
        parcel.writeValue(minimumValue)
        parcel.writeValue(maximumValue)
        parcel.writeValue(taxRuleId)
        parcel.writeValue(taxName)
        parcel.writeValue(taxValue)
    }

    constructor(parcel: Parcel) : this() {
        // Each read matches the write at the same position; as? gives null for a null value rather
        // than failing.
        orderTypeId = parcel.readValue(Integer::class.java.classLoader) as? Int
        orderTypeName = parcel.readValue(String::class.java.classLoader) as? String
        chargeType = parcel.readValue(String::class.java.classLoader) as? String
        charge = parcel.readValue(Double::class.java.classLoader) as? Double
        discountType = parcel.readValue(String::class.java.classLoader) as? String
        discount = parcel.readValue(Double::class.java.classLoader) as? Double
        minimumValue = parcel.readValue(Double::class.java.classLoader) as? Double
        maximumValue = parcel.readValue(Double::class.java.classLoader) as? Double
        taxRuleId = parcel.readValue(Integer::class.java.classLoader) as? Int
        taxName = parcel.readValue(String::class.java.classLoader) as? String
        taxValue = parcel.readValue(Double::class.java.classLoader) as? Double
    }

}
