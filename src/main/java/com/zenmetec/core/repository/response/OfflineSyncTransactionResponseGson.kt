/*
 * Maps a Gson-parsed offline sync transaction reply into a ZenmeTecResponse holding a list of
 * BillEntity. Gson fills the outer status fields and the list of OfflineSyncData records.
 * toZenmetecResponse then walks each record in order, copies its fields into a new BillEntity and
 * a new BillInfoEntity, and attaches the bill info to the bill. Last, it derives the result flag,
 * the code and the message from the outer status, message and error.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.OrderTypeEntity
import com.zenmetec.core.repository.entity.RestaurantEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxesEntity

/**
 * The outer fields feed only the status part of the converted response. status doubles as the
 * success test and the code text, and message falls back to error when it is empty.
 */
data class OfflineSyncTransactionResponseGson(
    @SerializedName("timestamp")
    var timestamp: Long = 0L,

    @SerializedName("status")
    val status: Int,

    @SerializedName("message")
    val message: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("data")
    val data: List<OfflineSyncData>? = null,
) {
    /**
     * Builds a failed reply from a caught exception. Status 0 converts to result false and code
     * "0". The empty message makes the conversion fall back to error, which is the exception
     * message or an empty string. Null data yields an empty bill list.
     */
    constructor(e: Exception) : this(
        0L,
        0,
        "",
        e.message ?: "",
        null
    )

    /**
     * One sync record. Every parameter has a default, so all keys are optional to the Kotlin
     * constructor. The JSON keys taxRules, customers and orderTypes map to the singular property
     * names taxRule, customer and orderType.
     */
    data class OfflineSyncData(
        @SerializedName("billDetailUrl")
        var billDetailUrl: String? = null,

        @SerializedName("invoiceNo")
        var invoiceNo: String? = null,

        @SerializedName("invoiceSubtotal")
        var invoiceSubtotal: Double? = null,

        @SerializedName("invoiceSubtotalAsString")
        var invoiceSubtotalAsString: String? = null,

        @SerializedName("itemDiscount")
        var itemDiscount: Double? = null,

        @SerializedName("itemDiscountAsString")
        var itemDiscountAsString: String? = null,

        @SerializedName("orderDate")
        var orderDate: String? = null,

        @SerializedName("orderId")
        var orderId: String? = null,

        @SerializedName("orderNo")
        var orderNo: String? = null,

        @SerializedName("orderSessionId")
        var orderSessionId: String? = null,

        @SerializedName("orderTypeDiscount")
        var orderTypeDiscount: Double? = null,

        @SerializedName("promoDiscount")
        var promoDiscount: Double? = null,

        @SerializedName("queueNo")
        var queueNo: String? = null,

        @SerializedName("surCharge")
        var surCharge: Double? = null,

        @SerializedName("surChargeAsString")
        var surChargeAsString: String? = null,

       @SerializedName("total")
        var total: Double? = null,

        @SerializedName("totalAsString")
        var totalAsString: String? = null,

        @SerializedName("totalCashbackRedeem")
        var totalCashbackRedeem: Double? = null,

        @SerializedName("totalCharge")
        var totalCharge: Double? = null,

        @SerializedName("totalChargeAsString")
        var totalChargeAsString: String? = null,

        @SerializedName("totalDiscount")
        var totalDiscount: Double? = null,

        @SerializedName("totalDiscountAsString")
        var totalDiscountAsString: String? = null,

        @SerializedName("totalRounding")
        var totalRounding: Double? = null,

        @SerializedName("totalTax")
        var totalTax: Double? = null,

        @SerializedName("totalTaxAsString")
        var totalTaxAsString: String? = null,

        @SerializedName("viewBill")
        var viewBill: String? = null,

        @SerializedName("orderItems")
        var orderItems: ArrayList<OrderItemsEntity> = arrayListOf(),

        @Expose
        @SerializedName("billInfo")
        var billInfo: BillInfoEntity? = null,

        @Expose
        @SerializedName("restaurant")
        var restaurant: RestaurantEntity? = null,

        @Expose
        @SerializedName("taxRules")
        var taxRule: TaxRuleEntity? = null,

        @SerializedName("customers")
        var customer: CustomerEntity? = null,

        @SerializedName("orderTypes")
        var orderType: OrderTypeEntity? = null,

        @SerializedName("taxes")
        var taxes: ArrayList<TaxesEntity> = arrayListOf()






        ) {
    }

    /**
     * Produces one BillEntity per record, in the order of data. When data is null, no loop runs
     * and the response carries an empty list, with the status fields still set.
     */
    fun toZenmetecResponse(): ZenmeTecResponse<List<BillEntity>>{
        val response: ZenmeTecResponse<List<BillEntity>> = ZenmeTecResponse()
        val data = arrayListOf<BillEntity>()
        this.data?.forEach { remote ->
            val bill = BillEntity()
            // orderNo and queueNo are set only on the bill. The bill info built below does not
            // receive them.
            bill.orderNo = remote.orderNo
            bill.queueNo = remote.queueNo
            bill.viewBill = remote.viewBill
            bill.orderId = remote.orderId
            bill.invoiceSubtotal = remote.invoiceSubtotal
            bill.itemDiscount = remote.itemDiscount
            bill.totalDiscount = remote.totalDiscount
            bill.totalCharge = remote.totalCharge
            bill.totalTax = remote.totalTax
            bill.total = remote.total
            bill.orderItems = remote.orderItems

            bill.billInfo = remote.billInfo

            bill.restaurant = remote.restaurant

            //taxRule
            bill.taxRule = remote.taxRule

            //totalRounding
            bill.totalRounding = remote.totalRounding

            //customer
            bill.customer = remote.customer

            //orderType
            bill.orderType = remote.orderType

            bill.taxes = remote.taxes

            bill.billDetailUrl = remote.billDetailUrl

            bill.totalAsString = remote.totalAsString

            // flat fields are copied into a fresh bill info that replaces the remote one
            val billInfo = BillInfoEntity()
            // The same flat values are mirrored into the bill info, so readers of either bill or
            // bill.billInfo see matching totals, taxes, items, customer and order type.
            billInfo.viewBill = remote.viewBill
            billInfo.orderId = remote.orderId
            billInfo.invoiceSubtotal = remote.invoiceSubtotal
            billInfo.itemDiscount = remote.itemDiscount
            billInfo.totalDiscount = remote.totalDiscount
            billInfo.totalCharge = remote.totalCharge
            billInfo.totalTax = remote.totalTax
            billInfo.taxes = remote.taxes
            billInfo.totalRounding = remote.totalRounding
            billInfo.total = remote.total
            billInfo.totalAsString = remote.totalAsString
            billInfo.restaurant = remote.restaurant
            billInfo.orderItems = remote.orderItems
            billInfo.customer = remote.customer
            billInfo.orderType = remote.orderType
            billInfo.billDetailUrl = remote.billDetailUrl

            // invoiceNo goes only to the bill info, not to the bill itself.
            billInfo.invoiceNo = remote.invoiceNo
            bill.billInfo = billInfo
            data.add(bill)
        }

        // Inside apply, this is the response, so the outer reply's fields must be reached through
        // the qualified this@OfflineSyncTransactionResponseGson.
        response.apply {
            timestamp = this@OfflineSyncTransactionResponseGson.timestamp
            // A null or empty message falls back to error. For example, message "" with error
            // "timeout" gives "timeout". When both are null, the message stays null.
            message = this@OfflineSyncTransactionResponseGson.message.takeUnless { it.isNullOrEmpty() }
                ?: this@OfflineSyncTransactionResponseGson.error
            // Only status 200 counts as success. For example, status 201 gives result false and
            // code "201".
            result = this@OfflineSyncTransactionResponseGson.status == 200
            code = this@OfflineSyncTransactionResponseGson.status.toString()
            // The local list named data shadows the property here, so this.data targets the
            // response's field and the right side is the bill list built above.
            this.data = data // entity now with assigned value
        }

        return response
    }
}
