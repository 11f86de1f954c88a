/*
 * Request body for confirming an order: customer, items, payment, amounts, discount, redemptions
 * and CRM or voucher choices, serialized by Gson under each annotation's name. For handoff between
 * Android components it is also Parcelable. writeToParcel emits a fixed sequence of nineteen
 * values, and the parcel constructor consumes them in exactly that sequence. A parcel has no field
 * names, so any mismatch shifts every later read. The fields after buzzerNo lack @Expose, and
 * they, along with surcharge and membershipId, are not parceled, so a parceled copy loses them.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.repository.entity.CustomerEntity

class ConfirmOrderParams() : Parcelable {

    @Expose
    @SerializedName("customer")
    var customer : CustomerEntity? = null

    @Expose
    @SerializedName("orderItems")
    var orderItems: ArrayList<OrderItemParam> = arrayListOf()

    @Expose
    @SerializedName("merchantKey")
    var merchantKey: String? = null

    @Expose
    @SerializedName("deviceId")
    var deviceId: String? = null

    @Expose
    @SerializedName("paymentType")
    var paymentType: String? = null

    @Expose
    @SerializedName("terminal")
    var terminal: String? = null

    @Expose
    @SerializedName("appType")
    var appType: Int? = null

    @Expose
    @SerializedName("customerId")
    var customerId: Int? = null

    @Expose
    @SerializedName("refNo")
    var refNo: String? = null

    /**
     * The Kotlin name differs from the JSON key; Gson uses the annotation value "txTime" on the
     * wire.
     */
    @Expose
    @SerializedName("txTime")
    var transactionTime: String? = null

    @Expose
    @SerializedName("billAmount")
    var billAmount: Double? = null

    @Expose
    @SerializedName("paidAmount")
    var paidAmount: Double? = null

    @Expose
    @SerializedName("surCharge")
    var surcharge: Double? = null

    @Expose
    @SerializedName("remark")
    var remark: String? = null

    @Expose
    @SerializedName("orderType")
    var orderType: Int? = null

    @Expose
    @SerializedName("orderId")
    var orderId: String? = null

    @Expose
    @SerializedName("membershipId")
    var membershipId: String? = null

    @Expose
    @SerializedName("discount")
    var discount: BillDiscountParams? = null

    /**
     * Serialized under "redeemed". It starts as an empty list so that readList in the parcel
     * constructor has a list to fill.
     */
    @Expose
    @SerializedName("redeemed")
    var redeemedParams: ArrayList<RedeemedCashbackParams> = arrayListOf()

    @Expose
    @SerializedName("tableNo")
    var tableNo: String? = null

    @Expose
    @SerializedName("buzzerNo")
    var buzzerNo: String? = null

    @SerializedName("usingCrmCoupon")
    var usingCrmCoupon: Boolean? = null

    @SerializedName("usingRedcatCoupon")
    var usingRedcatCoupon: Boolean? = null

    @SerializedName("usingRedcatPoint")
    var usingRedcatPoint: Boolean? = null

    @SerializedName("vouchers")
    var vouchers: List<VoucherParams>? = null

    @SerializedName("crmProvider")
    var crmProvider: String? = null

    @SerializedName("crmToken")
    var crmToken: String? = null

    /**
     * Likewise, categoryId is sent on the wire as "orderItemsCategory".
     */
    @SerializedName("orderItemsCategory")
    var categoryId: Long? = null

    @SerializedName("validation")
    var validation: Validation? = null

    // Reads back, in the same order, the subset of the fields that writeToParcel writes.
    constructor(parcel: Parcel) : this() {
        merchantKey = parcel.readString()
        terminal = parcel.readString()
        buzzerNo = parcel.readString()
        // Nullable Int and Double fields go through writeValue and readValue, which store a type
        // tag so that null survives. The as? cast yields null if the value read is not of the
        // expected type.
        customerId = parcel.readValue(Int::class.java.classLoader) as? Int
        // readParcelable returns null when writeParcelable was given null, so an absent customer
        // round-trips.
        customer = parcel.readParcelable(CustomerEntity::class.java.classLoader)
        orderId = parcel.readString()
        orderType = parcel.readValue(Int::class.java.classLoader) as? Int
        paymentType = parcel.readString()
        appType = parcel.readValue(Int::class.java.classLoader) as? Int
        tableNo = parcel.readString()
        billAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        paidAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        transactionTime = parcel.readString()
        refNo = parcel.readString()
        remark = parcel.readString()
        deviceId = parcel.readString()
        // readList appends into the empty list from the field initializer, resolving element
        // classes with the given class loader.
        parcel.readList(orderItems, OrderItemParam::class.java.classLoader)
        parcel.readList(redeemedParams, RedeemedCashbackParams::class.java.classLoader)
        discount = parcel.readParcelable(BillDiscountParams::class.java.classLoader)
    }

    // Only a subset of the fields is written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantKey)
        parcel.writeString(terminal)
        parcel.writeString(buzzerNo)
        parcel.writeValue(customerId)
        parcel.writeParcelable(customer, flags)
        parcel.writeString(orderId)
        parcel.writeValue(orderType)
        parcel.writeString(paymentType)
        parcel.writeValue(appType)
        parcel.writeString(tableNo)
        parcel.writeValue(billAmount)
        parcel.writeValue(paidAmount)
        parcel.writeString(transactionTime)
        parcel.writeString(refNo)
        parcel.writeString(remark)
        parcel.writeString(deviceId)
        parcel.writeList(orderItems)
        parcel.writeList(redeemedParams)
        parcel.writeParcelable(discount, flags)
    }

    override fun describeContents(): Int {
        // Zero means the parceled contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmOrderParams> {
        /**
         * Android finds this companion through the static CREATOR field and uses it to rebuild
         * instances from a parcel.
         */
        override fun createFromParcel(parcel: Parcel): ConfirmOrderParams {
            return ConfirmOrderParams(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmOrderParams?> {
            return arrayOfNulls(size)
        }
    }

}
