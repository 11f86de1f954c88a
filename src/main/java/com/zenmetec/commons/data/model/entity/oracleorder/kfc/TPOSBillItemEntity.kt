/*
 * Holds one line item of a POS bill as a Room row in T_POS_BILL_ITEM, tied to its bill by copied
 * region, outlet, POS, day sequence and bill number values that the secondary constructor seeds
 * from a TPOSBillEntity.
 */
package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id defaulting to 0 and autoGenerate on, Room assigns a fresh key on insert. The bill-based
 * constructor leaves itemSeq, menuItemCode, itemQty, amount and amtTax null for the caller to
 * fill. syncFlag starts as "Y", and itemManagerCode and refundReasonCode start as a single space.
 */
@Entity(tableName = "T_POS_BILL_ITEM")
data class TPOSBillItemEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var regionCode: String? = null,
    var outletCode: String? = null,
    var posCode: String? = null,
    var daySeq: Int? = null,
    var billNo: String? = null,
    var itemSeq: Int? = null,
    var menuItemCode: String? = null,
    var itemQty: Int? = null,
    var amount: Double? = null,
    var transType: String? = null,
    var itemManagerCode: String? = " ",
    var refundReasonCode: String? = " ",
    var transDate: String? = null,
    var userUpd: String? = null,
    var dateUpd: String? = null,
    var timeUpd: String? = null,
    var syncFlag: String? = "Y",
    var amtTax: Double? = null,
    var tPosBillItemDetails: List<TPOSBillItemDetailEntity>? = null
) {
    // Creates an item carrying over the bill's identifying and update fields
    constructor(bill: TPOSBillEntity): this(
        regionCode = bill.regionCode,
        outletCode = bill.outletCode,
        posCode = bill.posCode,
        daySeq = bill.daySeq,
        billNo = bill.billNo,
        userUpd = bill.userUpd,
        dateUpd = bill.dateUpd,
        timeUpd = bill.timeUpd
    )
}
