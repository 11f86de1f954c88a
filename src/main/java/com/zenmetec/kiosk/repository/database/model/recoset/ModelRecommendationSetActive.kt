/*
 * Room entity for active_recommendation_set rows, each holding a recommendationSetId, the same
 * trigger columns as recommendation_set, an optional categoryId or itemId, and a sequence value.
 */
package com.zenmetec.kiosk.repository.database.model.recoset

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "active_recommendation_set")
data class ModelRecommendationSetActive(

    @PrimaryKey
    var id: String = "",
    var recommendationSetId: Long? = null,
    var pax: Int? = null,
    var triggerAtPay: Int? = null,
    var forYourPage: Int? = null,
    var triggerAtCheckout: Int? = null,
    var triggerByTimer: Int? = null,
    var categoryId: Long? = null,
    var itemId: Long? = null,
    var sequence: Int? = null
)
