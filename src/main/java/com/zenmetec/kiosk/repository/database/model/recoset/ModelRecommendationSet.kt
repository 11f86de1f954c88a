/*
 * Room entity for one row of the recommendation_set table; every column except the id key is
 * nullable, so a partly filled set can be stored.
 */
package com.zenmetec.kiosk.repository.database.model.recoset

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recommendation_set")
data class ModelRecommendationSet(

    @PrimaryKey
    var id: Long = -1,
    var pax:Int? = null,
    var triggerAtPay: Int? = null,
    var forYourPage: Int? = null,
    var triggerAtCheckout:Int? = null,
    var triggerByTimer: Int? = null,
    var isActive: Boolean? = null,
    var isDeleted: Boolean? = null,
    var allDate: Boolean? = null,
    var allTime: Boolean? = null,
    var name: String? = null,
    var title: String? = null,
    var dayApplicable: String? = null,
)
