/*
 * Holds one bill as parsed from JSON by Gson and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move the same fields in the same fixed
 * order, so the two must change together. Both lists start empty, so a bill without items or taxes
 * yields empty lists rather than null.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillInfoEntity() : Parcelable {
    @SerializedName("orderItems")
    var orderItems: ArrayList<OrderItemsEntity> = ArrayList()

    @SerializedName("taxes")
    var taxes: ArrayList<TaxesEntity> = ArrayList()

    @SerializedName("billDetailUrl")
    var billDetailUrl: String? = ""

    @SerializedName("totalAsString")
    var totalAsString: String? = ""

    @Expose
    @SerializedName("invoiceNo")
    var invoiceNo: String? = null

    @Expose
    @SerializedName("viewBill")
    var viewBill: String? = null

    @Expose
    @SerializedName("orderId")
    var orderId: String? = null

    @Expose
    @SerializedName("invoiceSubtotal")
    var invoiceSubtotal: Double? = null

    @Expose
    @SerializedName("itemDiscount")
    var itemDiscount: Double? = null

    @Expose
    @SerializedName("totalDiscount")
    var totalDiscount: Double? = null

    @Expose
    @SerializedName("totalCharge")
    var totalCharge: Double? = null

    @Expose
    @SerializedName("totalTax")
    var totalTax: Double? = null

    @Expose
    @SerializedName("total")
    var total: Double? = null

    /** The text total as a number, else the numeric total where the text is missing or not a number. */
    val numericTotal: Double?
        get() = totalAsString?.toDoubleOrNull() ?: total

    @Expose
    @SerializedName("restaurant")
    var restaurant: RestaurantEntity? = null

    @Expose
    @SerializedName("taxRules")
    var taxRule: TaxRuleEntity? = null

    @Expose
    @SerializedName("totalRounding")
    var totalRounding: Double? = null

    /**
     * The JSON key is plural, but it maps to a single customer object.
     */
    @SerializedName("customers")
    var customer: CustomerEntity? = null

    @SerializedName("orderTypes")
    var orderType: OrderTypeEntity? = null

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        invoiceNo = parcel.readString()
        viewBill = parcel.readString()
        orderId = parcel.readString()
        // writeValue records a null marker, so an absent amount comes back as null here rather
        // than 0.0.
        invoiceSubtotal = parcel.readValue(Double::class.java.classLoader) as? Double
        itemDiscount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalDiscount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalCharge = parcel.readValue(Double::class.java.classLoader) as? Double
        totalTax = parcel.readValue(Double::class.java.classLoader) as? Double
        total = parcel.readValue(Double::class.java.classLoader) as? Double
        restaurant = parcel.readParcelable(RestaurantEntity::class.java.classLoader)
        // Fills the list created by the field initialiser rather than assigning a new one.
        parcel.readTypedList(orderItems, OrderItemsEntity.CREATOR)
        taxRule = parcel.readParcelable(TaxRuleEntity::class.java.classLoader)
        totalRounding = parcel.readValue(Double::class.java.classLoader) as? Double
        customer = parcel.readParcelable(CustomerEntity::class.java.classLoader)
        orderType = parcel.readParcelable(OrderTypeEntity::class.java.classLoader)
        parcel.readTypedList(taxes, TaxesEntity.CREATOR)
        billDetailUrl = parcel.readString()
        totalAsString = parcel.readString()
    }

    /**
     * A new field must be written here and read in the constructor at the same position, or
     * parcels from older code break.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceNo)
        parcel.writeString(viewBill)
        parcel.writeString(orderId)
        parcel.writeValue(invoiceSubtotal)
        parcel.writeValue(itemDiscount)
        parcel.writeValue(totalDiscount)
        parcel.writeValue(totalCharge)
        parcel.writeValue(totalTax)
        parcel.writeValue(total)
        parcel.writeParcelable(restaurant, flags)
        parcel.writeTypedList(orderItems)
        parcel.writeParcelable(taxRule, flags)
        parcel.writeValue(totalRounding)
        parcel.writeParcelable(customer, flags)
        parcel.writeParcelable(orderType, flags)
        parcel.writeTypedList(taxes)
        parcel.writeString(billDetailUrl)
        parcel.writeString(totalAsString)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcel uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<BillInfoEntity> {
        override fun createFromParcel(parcel: Parcel): BillInfoEntity {
            return BillInfoEntity(parcel)
        }

        /**
         * Returns an array of nulls, one per slot, for Parcel to fill when reading an array of
         * bills.
         */
        override fun newArray(size: Int): Array<BillInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
