/*
 * BillEntity is a bill model that Gson fills from JSON by the @SerializedName keys and that
 * Android passes between components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so any field added, removed or reordered must
 * change in both places at once. The other members derive values from the loaded fields:
 * numericTotal picks a usable total, and totalOtoItem counts units across orderItems.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import timber.log.Timber

/**
 * The empty primary constructor gives Gson and the Parcel constructor an instance in which every
 * field already holds its declared default.
 */
class BillEntity() : Parcelable {

    /**
     * This field is not part of the parcel layout, so an instance rebuilt from a Parcel has it
     * null.
     */
    @SerializedName("remove_items")
    var removeItems: List<ItemEntity>? = null

    @SerializedName("orderItems")
    var orderItems: ArrayList<OrderItemsEntity> = arrayListOf()

    @SerializedName("taxes")
    var taxes: ArrayList<TaxesEntity> = arrayListOf()

    @SerializedName("billDetailUrl")
    var billDetailUrl: String? = ""

    @SerializedName("totalAsString")
    var totalAsString: String? = ""

    @SerializedName("orderCategories")
    var orderCategories: List<Long> = listOf()

    @SerializedName("orderPrinters")
    var orderPrinters: List<OrderPrinter> = arrayListOf()

    @SerializedName("orderPrintersIp")
    var orderPrintersIp: List<String> = emptyList()

    @SerializedName("orderPrintersName")
    var orderPrintersName: List<String> = emptyList()

    /**
     * Stays 1 when the JSON lacks the key, because Gson builds the object through the no-arg
     * constructor and keeps this initializer.
     */
    @SerializedName("crmApplicableOrder")
    var crmApplicableOrder: Int = 1

    @Expose
    @SerializedName("orderNo")
    var orderNo: String? = null

    @Expose
    @SerializedName("queueNo")
    var queueNo: String? = null

    @Expose
    @SerializedName("buzzerNo")
    var buzzerNo: String? = null

    @Expose
    @SerializedName("checkId")
    var checkId: String? = null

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
    @SerializedName("billInfo")
    var billInfo: BillInfoEntity? = null

    @Expose
    @SerializedName("restaurant")
    var restaurant: RestaurantEntity? = null

    @Expose
    @SerializedName("taxRules")
    var taxRule: TaxRuleEntity? = null

    @Expose
    @SerializedName("totalRounding")
    var totalRounding: Double? = null

    @SerializedName("timestamp")
    var timestamp: Long = 0

    @SerializedName("posResponse")
    var posResponse: PosResponseEntity? = null

    @SerializedName("customers")
    var customer: CustomerEntity? = null

    @SerializedName("orderTypes")
    var orderType: OrderTypeEntity? = null

    @SerializedName("totalVoucher")
    var totalVoucher: Double? = null

    /**
     * Each read must mirror the matching write in writeToParcel, in the same position and of the
     * same kind, or every later field comes out shifted.
     */
    constructor(parcel: Parcel) : this() {
        orderNo = parcel.readString()
        queueNo = parcel.readString()
        buzzerNo = parcel.readString()
        checkId = parcel.readString()
        viewBill = parcel.readString()
        orderId = parcel.readString()
        // readValue pairs with writeValue, which records a type tag, so a null Double comes back
        // as null rather than 0.0; the safe cast yields null for anything else.
        invoiceSubtotal = parcel.readValue(Double::class.java.classLoader) as? Double
        itemDiscount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalDiscount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalCharge = parcel.readValue(Double::class.java.classLoader) as? Double
        totalTax = parcel.readValue(Double::class.java.classLoader) as? Double
        total = parcel.readValue(Double::class.java.classLoader) as? Double
        billInfo = parcel.readParcelable(BillInfoEntity::class.java.classLoader)
        restaurant = parcel.readParcelable(RestaurantEntity::class.java.classLoader)
        taxRule = parcel.readParcelable(TaxRuleEntity::class.java.classLoader)
        totalRounding = parcel.readValue(Double::class.java.classLoader) as? Double
        timestamp = parcel.readLong()
        posResponse = parcel.readParcelable(PosResponseEntity::class.java.classLoader)
        customer = parcel.readParcelable(CustomerEntity::class.java.classLoader)
        orderType = parcel.readParcelable(OrderTypeEntity::class.java.classLoader)
        // readTypedList fills the list that the field initializer already created instead of
        // assigning a new one.
        parcel.readTypedList(taxes, TaxesEntity.CREATOR)
        billDetailUrl = parcel.readString()
        totalAsString = parcel.readString()
        totalVoucher = parcel.readValue(Double::class.java.classLoader) as? Double
        parcel.readTypedList(orderItems, OrderItemsEntity.CREATOR)
        // createLongArray returns null when a null array was written, which becomes an empty list;
        // a failure is logged and the empty default is kept.
        try {
            orderCategories = parcel.createLongArray()?.toList() ?: emptyList()
        } catch (exc: Exception) {
            Timber.tag("android_kiosk_log").e(exc, "Error when read orderCategories parcelable")
        }
        // The cast holds here because a freshly constructed instance still has the arrayListOf()
        // default in this field.
        parcel.readTypedList(orderPrinters as MutableList<OrderPrinter>, OrderPrinter.CREATOR)
        // A null list in the parcel becomes an empty list, so these fields stay non-null.
        orderPrintersIp = parcel.createStringArrayList() ?: emptyList()
        orderPrintersName = parcel.createStringArrayList() ?: emptyList()
        crmApplicableOrder = parcel.readInt()
    }

    /**
     * Sums units over order items whose isOTO is exactly true; false or null flags are skipped and
     * null units add 0. For example, items (OTO, 2), (not OTO, 5) and (OTO, null) give 2.
     */
    fun totalOtoItem(): Int {
        var total = 0
        orderItems.forEach { item ->
            if (item.isOTO == true) {
                total += item.units ?: 0
            }
        }
        return total
    }

    /**
     * with(parcel) returns the result of the last call, so the expression body still yields Unit
     * as the override requires.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(orderNo)
            writeString(queueNo)
            writeString(buzzerNo)
            writeString(checkId)
            writeString(viewBill)
            writeString(orderId)
            writeValue(invoiceSubtotal)
            writeValue(itemDiscount)
            writeValue(totalDiscount)
            writeValue(totalCharge)
            writeValue(totalTax)
            writeValue(total)
            writeParcelable(billInfo, 0)
            writeParcelable(restaurant, 0)
            writeParcelable(taxRule, 0)
            writeValue(totalRounding)
            writeLong(timestamp)
            writeParcelable(posResponse, 0)
            writeParcelable(customer, 0)
            writeParcelable(orderType, 0)
            writeTypedList(taxes)
            writeString(billDetailUrl)
            writeString(totalAsString)
            writeValue(totalVoucher)
            writeTypedList(orderItems)
            // Written as a primitive long array, which the constructor reads back with
            // createLongArray; a failure is logged and the remaining fields are still written.
            try {
                writeLongArray(orderCategories.toLongArray())
            } catch (exc: Exception) {
                Timber.tag("android_kiosk_log").e(exc, "Error when write orderCategories parcelable")
            }
            writeTypedList(orderPrinters)
            writeStringList(orderPrintersIp)
            writeStringList(orderPrintersName)
            writeInt(crmApplicableOrder)
        }

    /**
     * Returns 0, so the written contents carry no special flags.
     */
    override fun describeContents() = 0

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Android looks
     * up to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<BillEntity> {
        /**
         * Delegates to the Parcel constructor, which reads the fields in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = BillEntity(parcel)
        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<BillEntity>(size)
    }
}
