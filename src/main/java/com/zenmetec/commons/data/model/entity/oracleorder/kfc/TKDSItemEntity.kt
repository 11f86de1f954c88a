/*
 * Holds one item line of a bill as twelve nullable fields. Instances can be built field by field
 * or copied from a TPOSBillItemEntity through the secondary constructor.
 */
package com.zenmetec.commons.data.model.entity.oracleorder.kfc

/**
 * Every property is nullable and has no default, so the primary constructor needs all twelve
 * values, even if they are null.
 */
data class TKDSItemEntity(
    val outletCode: String?,
    val posCode: String?,
    val daySeq: Int?,
    val billNo: String?,
    val itemSeq: Int?,
    val menuItemCode: String?,
    val itemQty: Int?,
    val transType: String?,
    val transDate: String?,
    val userUpd: String?,
    val dateUpd: String?,
    val timeUpd: String?
) {
    /**
     * Copies each of the twelve values one to one from the same-named properties of the given
     * entity, with no conversion or defaults, so null values pass through unchanged.
     */
    constructor(entity: TPOSBillItemEntity) : this(
        outletCode = entity.outletCode,
        posCode = entity.posCode,
        daySeq = entity.daySeq,
        billNo = entity.billNo,
        itemSeq = entity.itemSeq,
        menuItemCode = entity.menuItemCode,
        itemQty = entity.itemQty,
        transType = entity.transType,
        transDate = entity.transDate,
        userUpd = entity.userUpd,
        dateUpd = entity.dateUpd,
        timeUpd = entity.timeUpd
    )
}
