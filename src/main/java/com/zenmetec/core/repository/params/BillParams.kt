/*
 * Request body for building a bill, which Gson serializes under the annotated names. The
 * Parcelable form carries only six values: table number, merchant key, app type, customer id,
 * order type and order items. Every other field comes back from a parcel at its declared default.
 * The parcel constructor and writeToParcel must handle these six values in the same order.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillParams() : Parcelable {

    @Expose
    @SerializedName("tableNo")
    var tableNo: String = "-1"

    @Expose
    @SerializedName("merchantKey")
    var merchantKey: String? = null

    @Expose
    @SerializedName("appType")
    var appType: String = "3"

    @Expose
    @SerializedName("customerId")
    var customerId: String? = null

    @Expose
    @SerializedName("orderType")
    var orderType: String? = null

    @Expose
    @SerializedName("orderItems")
    var orderItems: ArrayList<OrderItemParam> = arrayListOf()

    @Expose
    @SerializedName("membershipId")
    var membershipId: String? = null

    @Expose
    @SerializedName("discount")
    var discount: BillDiscountParams? = null

    @SerializedName("crmProvider")
    var crmProvider: String? = null

    @SerializedName("usingRedcatCoupon")
    var usingRedcatCoupon: Boolean? = null

    @SerializedName("usingCrmCoupon")
    var usingCrmCoupon: Boolean? = null

    @SerializedName("vouchers")
    var vouchers: List<VoucherParams>? = null

    @SerializedName("validate_customisation")
    var customizationValidation: Boolean = false

    @SerializedName("usingRedcatPoint")
    var usingRedcatPoint: Boolean? = null

    @SerializedName("validation")
    var validation: Validation?=null

    constructor(parcel: Parcel) : this() {
        // If the parcel holds a null string here, the table number falls back to "-1", which is
        // also the field's default.
        tableNo = parcel.readString()?: "-1"
        merchantKey = parcel.readString()
        appType = parcel.readString()?: "kiosk"
        customerId = parcel.readString()
        orderType = parcel.readString()
        // Fills the list created by the field initializer, using the typed creator that pairs with
        // writeTypedList below.
        parcel.readTypedList(orderItems, OrderItemParam.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tableNo)
        parcel.writeString(merchantKey)
        parcel.writeString(appType)
        parcel.writeString(customerId)
        parcel.writeString(orderType)
        parcel.writeTypedList(orderItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillParams> {
        override fun createFromParcel(parcel: Parcel): BillParams {
            return BillParams(parcel)
        }

        override fun newArray(size: Int): Array<BillParams?> {
            return arrayOfNulls(size)
        }
    }
}
