/*
 * Defines a Room entity that maps one point-of-sale bill to a row of table T_POS_BILL. Its fields
 * hold the bill's identity, customer, delivery, time and money totals. Most optional text fields
 * default to a single space, most optional amounts default to 0.0, and time-of-day fields default
 * to "000000". The bill also carries a nullable list of TPOSBillItemEntity.
 */
package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign a new key on insert. Every constructor parameter without a
 * default must be supplied: regionCode, billTime, shiftCode, transType, cashierCode, totalItem,
 * totalAmount, totalTax, totalRounding, totalSales, totalPayment, totalExcess and timeUpd. As a
 * data class, equals and copy cover all of these properties, including id and tPosBillItems.
 */
@Entity(tableName = "T_POS_BILL")
data class TPOSBillEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var regionCode: String,
    var outletCode: String? = null,
    var posCode: String? = null,
    var daySeq: Int? = null,
    var billNo: String? = null,
    var bookNo: String? = " ",
    var ccNo: String? = " ",
    var cateringNo: String? = " ",
    var billJoint: String? = " ",
    var transDate: String? = null,
    var billDate: String? = null,
    var billTime: String,
    var shiftCode: String,
    var orderType: String? = "ETA",
    var transType: String,
    var catReport: String? = "N",
    var cashierCode: String,
    var agentCode: String? = " ",
    var vehicleNo: String? = " ",
    var deliveryStatus: String? = "CLS",
    var customerPhoneNo: String? = " ",
    var customerMobileNo: String? = " ",
    var customerName: String? = " ",
    var seqNo: Int? = 1,
    var address1: String? = " ",
    var address2: String? = " ",
    var address3: String? = " ",
    var city: String? = " ",
    var zipCode: String? = " ",
    var notes: String? = " ",
    var riderCode: String? = " ",
    var totalCustomer: Int? = 1,
    var totalItem: Int,
    var totalAmount: Double,
    var discountMethodCode: String? = " ",
    var discountManagerCode: String? = " ",
    var percentage: Double? = 0.0,
    var totalDiscount: Double? = 0.0,
    var totalCharge: Double? = 0.0,
    var totalTax: Double,
    var totalRounding: Double,
    var totalSales: Double,
    var dpPaidManagerCode: String? = " ",
    var totalDpPaid: Double? = 0.0,
    var totalPayment: Double,
    var totalChange: Double? = 0.0,
    var totalExcess: Double,
    var totalEstimatePayment: Double? = 0.0,
    var refundManagerCode: String? = " ",
    var refundReasonCode: String? = " ",
    var totalRefund: Double? = 0.0,
    var orderTime: String? = "000000",
    var packTime: String? = "000000",
    var packTimeStart: String? = "000000",
    var packTimeEnd: String? = "000000",
    var cashTime: String? = "000000",
    var delTimeStart: String? = "000000",
    var delTimeCustomer: String? = "000000",
    var delTimeEnd: String? = "000000",
    var flagOnline: String? = "N",
    var userUpd: String?= null,
    var dateUpd: String? = null,
    var timeUpd: String,
    var syncFlag: String? = "Y",
    var totalDonation: Double? =0.0,
    var totalTaxCharge: Double? =0.0,
    var tPosBillItems: List<TPOSBillItemEntity>? = null
)
