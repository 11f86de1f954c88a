/*
 * Defines a Room table row linking a recommendation set to one category and item, ordered by
 * sequence.
 */
package com.zenmetec.kiosk.repository.database.model.recoset

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recommendation_set_detail")
data class ModelRecommendationSetDetail(
    @PrimaryKey(autoGenerate = false)
    var id: Long? = null,
    var setId: Long? = null,
    var categoryId: Long? = null,
    var itemId: Long? = null,
    var sequence: Int? = null,
    var isActive: Boolean? = null,
    var isDeleted: Boolean? = null
)
