/*
 * Defines a Room row in T_POS_BILL_PAYMENT holding one payment against a bill, plus a constructor
 * that derives that payment from a TPOSBillEntity.
 */
package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id 0 lets Room assign the key on insert.
 */
@Entity(tableName = "T_POS_BILL_PAYMENT")
data class TPOSBillPaymentEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var regionCode: String,
    var outletCode: String?,
    var posCode: String?,
    var daySeq: Int?,
    var billNo: String?,
    var paySeq: Int? = 1,
    var paymentMethodCode: String? = "CRC",
    var paymentAmount: Double,
    var paymentUsed: Double,
    var refNo: String? = null,
    var paymentManagerCode: String? = null,
    var transDate: String? = null,
    var userUpd: String?,
    var dateUpd: String?,
    var timeUpd: String,
    var syncFlag: String? = "Y"
) {
    /**
     * Records the whole bill total as one payment, e.g. totalPayment 150.0 sets both paymentAmount
     * and paymentUsed to 150.0, while paySeq, paymentMethodCode and syncFlag keep defaults 1,
     * "CRC" and "Y".
     */
    constructor(entity: TPOSBillEntity) : this(
        regionCode = entity.regionCode,
        outletCode = entity.outletCode,
        posCode = entity.posCode,
        daySeq = entity.daySeq,
        billNo = entity.billNo,
        paymentAmount = entity.totalPayment,
        paymentUsed = entity.totalPayment,
        transDate = entity.transDate,
        userUpd = entity.userUpd,
        dateUpd = entity.dateUpd,
        timeUpd = entity.timeUpd
    )
}
