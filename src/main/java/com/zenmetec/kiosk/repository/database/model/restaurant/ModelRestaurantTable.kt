/*
 * Room entity for one row of the restaurant_table table, describing a table keyed by tableId.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is nullable and defaults to null, including the tableId primary key, so an instance
 * can be created with no arguments and filled in partly.
 */
@Entity(tableName = "restaurant_table")
data class ModelRestaurantTable (
        @PrimaryKey
        var tableId: Long? = null,
        var tableNo: String? = null,
        var tableNoDisplay: String? = null,
        var sequence: Int? = null,
        var tableStatus: String? = null,
        var isDeleted: Boolean? = null,
        var thirdPartyId: String? = null,
        var menuHeaderId: Long? = null,
        var versionKey: String? = null
 )
