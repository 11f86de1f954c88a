/*
 * Represents one line of an order as a Parcelable holder of its pricing fields, the ordered item,
 * sku and dish, and some category data. getOrderId turns the item's dish, sku, options and remarks
 * into one string key. writeToParcel and the Parcel constructor must keep the same field order, so
 * that one can rebuild exactly what the other wrote.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.annotations.Ignore

class OrderItemsEntity() : Parcelable {
    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel always starts at -1 here.
     */
    var position: Int = -1
    var isOTO: Boolean? = false
    var categoryId: Int? = 0
    var categoryName: String? = ""
    @Expose
    @SerializedName("units")
    var units: Int? = null
    @Expose
    @SerializedName("costPerUnit")
    var costPerUnit: Double? = null
    @Expose
    @SerializedName("amount")
    var amount: Double? = null
    @Expose
    @SerializedName("amountDiscount")
    var amountDiscount: Double? = null
    @Expose
    @SerializedName("itemDiscount")
    var itemDiscount: Double? = null
    @Expose
    @SerializedName("totalTax")
    var totalTax: Double? = null
    @Ignore
    @SerializedName("item")
    var item: ItemEntity? = null
    @Ignore
    @SerializedName("sku")
    var sku: SkuEntity? = null
    var dish: DishEntity? = null
    var totalRedcatPoint: Int? = null

    // Key built from dish, sku, every customization option (with children) and the remarks
    fun getOrderId(): String {
        // Example: dishId 5, skuId 2, one option with id 7 and quantity 1 that has a child with id
        // 9 and quantity 2, and remarks "no ice" give "5-2-7-1-9-2no ice". Remarks are appended
        // with no dash, and a null item gives "null-null".
        var orderId = "${item?.dishId}-${item?.skuId}"
        item?.customizationOptions?.forEach { customizationOption ->
            orderId += "-" + customizationOption.id + "-" + customizationOption.quantity
            customizationOption.customizationOptionChild?.forEach { customizationOptionChild ->
                orderId += "-" + customizationOptionChild.id + "-" + customizationOptionChild.quantity
            }
        }
        orderId += item?.remarks ?: ""
        return orderId
    }

    companion object CREATOR : Parcelable.Creator<OrderItemsEntity> {
        override fun createFromParcel(parcel: Parcel): OrderItemsEntity {
            return OrderItemsEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemsEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one by one;
     * adding, removing or reordering a field here needs the same change there, or every later
     * value lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(units)
        parcel.writeValue(costPerUnit)
        parcel.writeValue(amount)
        parcel.writeValue(amountDiscount)
        parcel.writeValue(itemDiscount)
        parcel.writeValue(totalTax)
        parcel.writeParcelable(item, flags)
        parcel.writeParcelable(sku, flags)
        parcel.writeParcelable(dish, flags)
        parcel.writeValue(isOTO)
        parcel.writeValue(categoryId)
        parcel.writeString(categoryName)
        parcel.writeValue(totalRedcatPoint)
    }

    constructor(parcel: Parcel) : this() {
        // readValue returns a boxed value or null, and as? turns a null or a mismatched type into
        // null instead of throwing.
        units = parcel.readValue(Integer::class.java.classLoader) as? Int
        costPerUnit = parcel.readValue(Double::class.java.classLoader) as? Double
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
        amountDiscount = parcel.readValue(Double::class.java.classLoader) as? Double
        itemDiscount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalTax = parcel.readValue(Double::class.java.classLoader) as? Double
        item = parcel.readParcelable(ItemEntity::class.java.classLoader)
        sku = parcel.readParcelable(SkuEntity::class.java.classLoader)
        dish = parcel.readParcelable(DishEntity::class.java.classLoader)
        isOTO = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        categoryId = parcel.readValue(Integer::class.java.classLoader) as? Int
        categoryName = parcel.readString()
        totalRedcatPoint = parcel.readValue(Integer::class.java.classLoader) as? Int
    }

    override fun describeContents(): Int {
        return 0
    }
}
