/*
 * Room row for the personalisation table, one per personalisationId string, whose dish_id column
 * is the key that the dish relation joins on.
 */
package com.zenmetec.kiosk.repository.database.model.personalisation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default, so a row can be built with no arguments; minimumOrderValue is text
 * in column minim_order_value, and skuId defaults to "-1".
 */
@Entity(tableName = "personalisation")
data class ModelPersonalisation(
    @PrimaryKey
    @ColumnInfo(name = "personalisation_id")
    val personalisationId: String = "",

    @ColumnInfo(name = "minim_order_value")
    val minimumOrderValue: String = "",

    @ColumnInfo(name = "score")
    val score: Int = 0,

    @ColumnInfo(name = "sequence")
    val sequence: Int = 0,

    @ColumnInfo(name = "type")
    val type: Int = 0,

    @ColumnInfo(name = "dish_id")
    val dishId: Int = 0,

    @ColumnInfo(name = "sku_id")
    val skuId: String = "-1",

    @ColumnInfo(name = "original_price")
    val originalPrice: Double? = 0.0,

    @ColumnInfo(name = "discounted_price")
    val discountedPrice: Double? = 0.0,

    @ColumnInfo(name = "discount_amount")
    val discountAmount: Double? = 0.0,
)
