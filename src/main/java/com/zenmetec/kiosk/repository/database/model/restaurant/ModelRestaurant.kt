/*
 * Room entity for one row of the restaurant table, holding a restaurant's contact and descriptive
 * text.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default (-1 for restaurantId, empty strings elsewhere), so an instance can be
 * built without arguments.
 */
@Entity(tableName = "restaurant")
data class ModelRestaurant(
    @PrimaryKey
    var restaurantId: Long = -1,
    var restaurantName: String = "",
    var restaurantAddress: String = "",
    var restaurantPhone: String = "",
    var restaurantEmail: String = "",
    var restaurantInfo: String = ""
)
