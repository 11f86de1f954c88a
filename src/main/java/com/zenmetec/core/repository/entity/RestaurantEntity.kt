/*
 * Carries restaurant details and feature flags, which Gson fills from JSON and Android components
 * pass between each other as a Parcelable. Every property is a nullable var, so a missing JSON key
 * or a null parcel value leaves the property null. The parcel constructor and writeToParcel must
 * handle the fields in one identical order, because a parcel stores only values and no names.
 * CREATOR is how the platform rebuilds an instance from that stream.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor gives Gson a no-argument constructor, and the parcel constructor
 * delegates to it before assigning fields.
 */
class RestaurantEntity() : Parcelable {

    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("customer_key")
    @Expose
    var customerKey: String? = null
    @SerializedName("default_tax_rule_id")
    @Expose
    var defaultTaxRuleId: Int? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("currency_type")
    @Expose
    var currencyType: String? = null
    @SerializedName("address")
    @Expose
    var address: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("restaurant_image")
    @Expose
    var restaurantImage: String? = null
    @SerializedName("lattitude")
    @Expose
    var lattitude: String? = null
    @SerializedName("longitude")
    @Expose
    var longitude: String? = null
    @SerializedName("is_buzzer_number")
    @Expose
    var isBuzzerNumber: Boolean? = null
    /**
     * The JSON key differs from the property name, so the property can be renamed freely but the
     * key string must stay unchanged for parsing to keep working.
     */
    @SerializedName("is_fr")
    @Expose
    var isFaceRecognition: Boolean? = null

    @SerializedName("is_ri")
    @Expose
    var isRi: Boolean? = null

    @SerializedName("is_vo")
    @Expose
    var isVo: Boolean? = null

    @SerializedName("is_pos_order")
    @Expose
    var isPosOrder: Boolean? = null

    @SerializedName("is_sms")
    @Expose
    var isSms: Boolean? = null

    @SerializedName("inclusive_gst")
    @Expose
    var inclusiveGst: Boolean? = null

    @SerializedName("is_label_printer")
    @Expose
    var isLabelPriter: Boolean? = null

    @SerializedName("is_receipt_printer")
    @Expose
    var isReceiptPrinter: Boolean? = null

    @SerializedName("is_remove_decimal")
    @Expose
    var isRemoveDecimal: Boolean? = null

    @SerializedName("is_reprint")
    @Expose
    var isReprint: Boolean? = null

    @SerializedName("is_kitchen_printer")
    @Expose
    var isKitchenPrinter: Boolean? = null

    @SerializedName("more_info")
    @Expose
    var moreInfo: String? = null

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Inserting or
     * reordering a field on only one side moves every later value onto the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        // readValue reads the type tag that writeValue stored, so a null id comes back as null.
        // The as? cast turns an unexpected type into null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        customerKey = parcel.readString()
        defaultTaxRuleId = parcel.readValue(Int::class.java.classLoader) as? Int
        description = parcel.readString()
        currencyType = parcel.readString()
        address = parcel.readString()
        phone = parcel.readString()
        restaurantImage = parcel.readString()
        lattitude = parcel.readString()
        longitude = parcel.readString()
        // Booleans go through readValue rather than a primitive read, so true, false and null all
        // survive the round trip.
        isBuzzerNumber = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isFaceRecognition = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isRi = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isVo = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isPosOrder = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSms = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        inclusiveGst = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isLabelPriter = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isReceiptPrinter = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isRemoveDecimal = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isReprint = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isKitchenPrinter = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        moreInfo = parcel.readString()
    }

    /**
     * The parcel constructor depends on this order. Strings use writeString, and nullable Int and
     * Boolean fields use writeValue, which writes a type tag so that null can be restored. The
     * flags argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(id)
        parcel.writeString(customerKey)
        parcel.writeValue(defaultTaxRuleId)
        parcel.writeString(description)
        parcel.writeString(currencyType)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(restaurantImage)
        parcel.writeString(lattitude)
        parcel.writeString(longitude)
        parcel.writeValue(isBuzzerNumber)
        parcel.writeValue(isFaceRecognition)
        parcel.writeValue(isRi)
        parcel.writeValue(isVo)
        parcel.writeValue(isPosOrder)
        parcel.writeValue(isSms)
        parcel.writeValue(inclusiveGst)
        parcel.writeValue(isLabelPriter)
        parcel.writeValue(isReceiptPrinter)
        parcel.writeValue(isRemoveDecimal)
        parcel.writeValue(isReprint)
        parcel.writeValue(isKitchenPrinter)
        parcel.writeString(moreInfo)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR puts a static CREATOR field on the class, and Android looks
     * that field up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantEntity> {
        override fun createFromParcel(parcel: Parcel): RestaurantEntity {
            return RestaurantEntity(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, and callers fill in the slots.
         */
        override fun newArray(size: Int): Array<RestaurantEntity?> {
            return arrayOfNulls(size)
        }
    }
}
