/*
 * Defines a Room table row giving a recommendation set, via setId, a window from one timestamp to
 * another.
 */
package com.zenmetec.kiosk.repository.database.model.recoset

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recommendation_set_time")
data class ModelRecommendationSetTime(
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0,
    var fromTimeStamp: Long = 0L,
    var isActive: Boolean? = null,
    var isDeleted: Boolean? = null,
    var setId: Long = 0L,
    var toTimeStamp: Long = 0L
)
