package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "T_EOD_HIST_DETAIL")
data class TEODHistDetailEntity (
    @PrimaryKey(autoGenerate = true) var id:Long = 0,
    val regionCode: String,
    val outletCode: String?,
    val posCode:String?,
    val transDate:String?,
    val processEod:String? = null,
    val notes:String? = null,
    val userUpd:String?,
    val dateUpd:String?,
    val timeUpd: String
)
