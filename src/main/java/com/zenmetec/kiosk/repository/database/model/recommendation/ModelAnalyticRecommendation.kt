/*
 * Room row for analytic_recommendation, where dishId and sequence may be null.
 */
package com.zenmetec.kiosk.repository.database.model.recommendation

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id left at 0, Room assigns the key on insert.
 */
@Entity(tableName = "analytic_recommendation")
data class ModelAnalyticRecommendation(
    @PrimaryKey(autoGenerate = true)
    var id: Long =0,
    var dishId: Int? = null,
    var sequence: Int? = null
)
