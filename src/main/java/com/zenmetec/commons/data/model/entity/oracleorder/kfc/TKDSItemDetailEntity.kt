/*
 * Holds one item detail line as a plain class with no Room annotation; the secondary constructor
 * builds it from a TPOSBillItemDetailEntity by copying the fields both share.
 */
package com.zenmetec.commons.data.model.entity.oracleorder.kfc

/**
 * Through the secondary constructor, itemFlow is always "A", itemFlowOri "B", itemStatus a single
 * space and transType null, while dateUpd takes the source's value instead of its null default.
 */
data class TKDSItemDetailEntity(
    val outletCode:String?,
    val posCode:String?,
    val daySeq:Int?,
    val billNo:String?,
    val itemSeq:Int?,
    val itemDetailSeq:Int?,
    val menuItemCode:String?,
    val itemQty:Int?,
    val itemType:String?,
    var transType: String? = null,
    val itemFlow:String? = "A",
    val itemFlowOri:String? = "B",
    val itemStatus:String? = " ",
    val transDate:String?,
    val userUpd: String?,
    val dateUpd:String? = null,
    val timeUpd: String?
){
    // transType, itemFlow, itemFlowOri and itemStatus keep their defaults
    constructor(entity: TPOSBillItemDetailEntity) : this(
        entity.outletCode,
        entity.posCode,
        entity.daySeq,
        entity.billNo,
        entity.itemSeq,
        entity.itemDetailSeq,
        entity.menuItemCode,
        entity.itemQty,
        entity.itemType,
        transDate = entity.transDate,
        userUpd = entity.userUpd,
        dateUpd = entity.dateUpd,
        timeUpd = entity.timeUpd
    )
}
