package com.zenmetec.commons.data.model.entity.oracleorder.kfc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id left at 0, Room assigns a new key on insert. Unless given, endOfDayFlag and syncFlag
 * start as "Y", startOfDay and endOfDay as null, and totalReprint as 0.0.
 */
@Entity(tableName = "T_POS_DAY")
data class TPOSDayEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val regionCode: String,
    val outletCode: String?,
    val posCode: String?,
    var daySeq: Int?,
    val transDate: String?,
    val startOfDay: String? = null,
    val endOfDay: String? = null,
    val endOfDayFlag: String? = "Y",
    val totalReprint: Double? = 0.00, // total rePrint number per day
    val userUpd: String?,
    val dateUpd: String?,
    val timeUpd: String,
    val syncFlag: String? = "Y"
)
