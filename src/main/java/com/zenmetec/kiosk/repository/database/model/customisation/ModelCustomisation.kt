/*
 * Maps one row of the Room table customisation to a mutable Kotlin object, with a default for
 * every column so the class can also be built with no arguments.
 */
package com.zenmetec.kiosk.repository.database.model.customisation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * customisationId is the primary key and starts at -1. sequence has no ColumnInfo, so Room names
 * its column sequence. All other columns take the snake_case names set here.
 */
@Entity(tableName = "customisation")
class ModelCustomisation(
    @PrimaryKey
    @ColumnInfo(name = "customisation_id")
    var customisationId: Long = -1,
    @ColumnInfo(name = "customisation_name")
    var customisationName: String = "",
    @ColumnInfo(name = "is_recommendation")
    var isRecommendation: Boolean = false,
    @ColumnInfo(name = "is_two_column_view")
    var isTwoColumnView: Boolean = false,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean = true,
    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "min_selection")
    var minSelection: Int = 0,
    @ColumnInfo(name = "max_selection")
    var maxSelection: Int = 0,
    @ColumnInfo(name = "paid_after")
    var paidAfter: Int = 0,
    @ColumnInfo(name = "paid_price")
    var paidPrice: Double = 0.0,
    var sequence: Int = -1,
    @ColumnInfo(name = "show_image_customisation")
    var showImageCustomisation: Boolean = false,
    @ColumnInfo(name = "header_text")
    var headerText: String = "",
    @ColumnInfo(name = "customisation_price")
    var customisationPrice: Double = 0.0
)
