/*
 * Stores one payment row of a bill in the Room table T_POS_BILL_PAYMENT_DETAIL, and can build that
 * row straight from a TPOSBillEntity.
 */
package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, leaving id at 0L lets Room assign a new key on insert.
 */
@Entity(tableName = "T_POS_BILL_PAYMENT_DETAIL")
data class TPOSBillPaymentDetailEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var regionCode: String,
    var outletCode: String?,
    var posCode: String?,
    var daySeq: Int?,
    var billNo: String?,
    var paySeq: Int? = 1,
    var paymentMethodCode: String? = "CRC",
    var paymentAmount: Double,
    var voucherRefNo: String? = " ",
    var transDate: String? = null,
    var userUpd: String?,
    var dateUpd: String?,
    var timeUpd: String,
    var syncFlag: String? = "Y"
) {
    /**
     * Copies the bill's key and audit fields and uses totalPayment as paymentAmount. paySeq stays
     * 1, paymentMethodCode stays "CRC", voucherRefNo stays a single space and syncFlag stays "Y".
     */
    constructor(entity: TPOSBillEntity) : this(
        regionCode = entity.regionCode,
        outletCode = entity.outletCode,
        posCode = entity.posCode,
        daySeq = entity.daySeq,
        billNo = entity.billNo,
        paymentAmount = entity.totalPayment,
        transDate = entity.transDate,
        userUpd = entity.userUpd,
        dateUpd = entity.dateUpd,
        timeUpd = entity.timeUpd
    )
}
