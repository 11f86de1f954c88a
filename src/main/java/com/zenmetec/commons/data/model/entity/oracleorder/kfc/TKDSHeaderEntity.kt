/*
 * Holds one kitchen-display header row for a bill, with a status, a line code and start and end
 * times for each of the supply, assembly, dispatch and pickup stages, plus audit fields. It is
 * built either field by field or from a TPOSBillEntity.
 */
package com.zenmetec.commons.data.model.entity.oracleorder.kfc

/**
 * Status and note fields default to a single space, assembly status to "AQ", and times to null;
 * the var fields, such as kdsNo and the stage times, can be set after construction.
 */
data class TKDSHeaderEntity(
    val outletCode: String?,
    val posCode: String?,
    val daySeq: Int?,
    val billNo: String?,
    var kdsNo: String? = null,
    val shiftCode: String? = "S1",
    var orderType: String? = "ETA",
    val orderStatus: String? = " ",
    var transType: String? = " ",
    var totalItem: Int? = null,
    var startTime: String? = null,
    var cashierCode: String? = null,
    val supplyStatus: String? = " ",
    val supplyLineCode: String? = " ",
    var supplyQueueStartTime: String? = null,
    var supplyStartTime: String? = null,
    var supplyEndTime: String? = null,
    val assemblyStatus: String? = "AQ",
    val assemblyLineCode: String? = "0",
    var assemblyStartTime: String? = null,
    var assemblyEndTime: String? = null,
    val dispatchStatus: String? = " ",
    val dispatchLineCode: String? = "0",
    var dispatchStartTime: String? = null,
    var dispatchEndTime: String? = null,
    val pickupStatus: String? = " ",
    var pickupStartTime: String? = null,
    var pickupEndTime: String? = null,
    var finishTime: String? = null,
    val onlineFlag: String? = "Y",
    val notes: String? = " ",
    val syncFlag: String? = "Y",
    val transDate: String? = null,
    val userUpd: String?,
    val dateUpd: String?,
    val timeUpd: String?
) {
    /**
     * Copies only the bill's key, transType, totalItem and audit fields; kdsNo, cashierCode and
     * startTime stay null, shiftCode is "S1" and orderType is "ETA".
     */
    constructor(
        entity: TPOSBillEntity,
    ) : this(
        outletCode = entity.outletCode,
        posCode = entity.posCode,
        daySeq = entity.daySeq,
        billNo = entity.billNo,
        transType = entity.transType,
        totalItem = entity.totalItem,
        userUpd = entity.userUpd,
        dateUpd = entity.dateUpd,
        timeUpd = entity.timeUpd
    )
}
