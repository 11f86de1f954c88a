/*
 * Room entity storing a result row for a time-based setting id, with a type, an ids string and an
 * action code.
 */
package com.zenmetec.kiosk.repository.database.model.tbd

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at 0 lets Room assign the next key on insert.
 */
@Entity(tableName = "tbd_result")
data class ModelTBDResult(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var timeBasedSettingId: Long = -1,

    var type: String = "",

    var ids: String = "",

    var action: Int = -1

)
