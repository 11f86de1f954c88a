package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

// T_POS_DAY_TRANS table
@Entity(tableName = "T_POS_DAY_TRANS")
data class TPOSDayTransEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val regionCode: String,
    val outletCode: String?,
    val posCode: String?,
    var daySeq: Int?,
    var transSeq: Int? = null,
    var transCode: String? = null,
    val transAmount: Int? = 0,
    var transDate: String?,
    val shiftCode: String,
    val cashierCode: String?,
    val managerCode: String? = " ",
    val correctTypeCode: String? = " ",
    val userUpd: String?,
    val dateUpd: String?,
    val timeUpd: String,
    val syncFlag: String? = "Y"
)
