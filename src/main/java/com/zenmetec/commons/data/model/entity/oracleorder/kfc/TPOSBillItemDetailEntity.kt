package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The item sequence, update user and update time have no defaults, so callers must pass them, even
 * as null; the quantity defaults to 1 and the item type to a single space.
 */
@Entity(tableName = "T_POS_BILL_ITEM_DETAIL")
data class TPOSBillItemDetailEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    var regionCode: String? = null,

    var outletCode: String? = null,

    var posCode: String? = null,

    var daySeq: Int? = null,

    var billNo: String? = null,

    var itemSeq: Int?,

    var itemDetailSeq: Int? = null,

    var menuItemCode: String? = null,

    var itemQty: Int? = 1,

    var amount: Double? = null,

    var itemType: String? = " ",

    var originalItemCode: String? = null,

    var modifierGroupCode: String? = null,

    var transDate: String? = null,

    var userUpd: String?,

    var dateUpd: String? = null,

    var timeUpd: String?,

    var syncFlag: String? = "Y",
    var amtTax: Double? = 0.0
) {
    /**
     * Copies the bill keys and update stamps from the item; the id stays 0 so Room assigns a new
     * one on insert.
     */
    constructor(entity: TPOSBillItemEntity) : this(
        regionCode = entity.regionCode, outletCode = entity.outletCode, posCode = entity.posCode,
        daySeq = entity.daySeq, billNo = entity.billNo, itemSeq = entity.itemSeq,
        userUpd = entity.userUpd, dateUpd = entity.dateUpd, timeUpd = entity.timeUpd
    )
}
