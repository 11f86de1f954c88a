/*
 * Holds one dish line item (identifiers, quantity, customizations, printers and text fields),
 * mapped to JSON through Gson names and passed between Android components as a Parcelable. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds items from that stream. orderId builds a string key from the dish, SKU, chosen options
 * and remarks.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.annotations.Ignore

class ItemEntity() : Parcelable {

    @SerializedName("dishId")
    @Expose
    var dishId: Int? = null

    @SerializedName("skuId")
    @Expose
    var skuId: Int? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null


    @SerializedName("price")
    var price : Double? = null

    @SerializedName("customizations")
    @Expose
    @Ignore
    var customizations = arrayListOf<CustomizationEntity>()

    @SerializedName("customizationOptions")
    @Expose
    @Ignore
    var customizationOptions = arrayListOf<CustomizationOptionEntity>()

    @SerializedName("printers")
    @Expose
    var printers : ArrayList<PrinterEntity> = ArrayList<PrinterEntity>()

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("descriptions")
    @Expose
    var descriptions: String? = null

    @SerializedName("remarks")
    @Expose
    var remarks: String? = null

    /**
     * 0 for false and 1 for true
     */
    @SerializedName("isSubmitted")
    @Expose
    var isSubmitted: Int? = null

    @SerializedName("categoryId")
    @Expose
    var categoryId: Int? = null

    @SerializedName("categoryName")
    @Expose
    var categoryName: String? = null

    @Ignore
    var isAvailableFromTbd = true

    companion object CREATOR : Parcelable.Creator<ItemEntity> {
        override fun createFromParcel(parcel: Parcel): ItemEntity {
            return ItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<ItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Example: dishId 5, skuId 7, one option with id 3 and quantity 2 that has a child with id 9
     * and quantity 1, and remarks "no salt" give "5-7-3-2-9-1no salt"; null ids appear as "null".
     */
    val orderId: String
        get() {
            var orderId = "$dishId-$skuId"
            customizationOptions.forEach {
                orderId += "-" + it.id + "-" + it.quantity
                it.customizationOptionChild?.forEach { child ->
                    orderId += "-" + child.id + "-" + child.quantity
                }
            }
            // Remarks are appended with no separator, and null remarks add nothing.
            orderId += remarks ?: ""
            return orderId
        }

    /**
     * Must read in the same order and with the same types as writeToParcel, since any mismatch
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        dishId = parcel.readValue(Int::class.java.classLoader) as? Int
        skuId = parcel.readValue(Int::class.java.classLoader) as? Int
        quantity = parcel.readValue(Int::class.java.classLoader) as? Int
        // Lists are filled in place into the empty ArrayLists already set up by the field
        // initialisers.
        parcel.readTypedList(customizations, CustomizationEntity.CREATOR)
        parcel.readTypedList(customizationOptions, CustomizationOptionEntity.CREATOR)
        parcel.readTypedList(printers, PrinterEntity.CREATOR)
        name = parcel.readString()
        descriptions = parcel.readString()
        remarks = parcel.readString()
        isSubmitted = parcel.readValue(Int::class.java.classLoader) as? Int
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        categoryName = parcel.readString()
        // The boolean is stored as a byte, 1 for true and 0 for false.
        isAvailableFromTbd = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dishId)
        parcel.writeValue(skuId)
        parcel.writeValue(quantity)
        parcel.writeTypedList(customizations)
        parcel.writeTypedList(customizationOptions)
        parcel.writeTypedList(printers)
        parcel.writeString(name)
        parcel.writeString(descriptions)
        parcel.writeString(remarks)
        parcel.writeValue(isSubmitted)
        parcel.writeValue(categoryId)
        parcel.writeString(categoryName)
        parcel.writeByte(if (isAvailableFromTbd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
