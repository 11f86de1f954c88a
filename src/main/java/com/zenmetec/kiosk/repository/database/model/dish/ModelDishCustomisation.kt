/*
 * Room entity for dish_customisation rows, each tying a dish and SKU to a customisation with
 * order, flags and last_update; SkuWithCustomisations groups these rows by sku_id.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id forms the primary key, so dish, SKU and customisation ids may repeat across rows.
 */
@Entity(tableName = "dish_customisation")
data class ModelDishCustomisation(
    @PrimaryKey var id: Long = 0,
    @ColumnInfo(name = "dish_id")
    var dishId: Long = 0,
    var sequence: Int? = null,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean? = null,
    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean? = null,
    @ColumnInfo(name = "last_update")
    var lastUpdate: Long? = null,
    @ColumnInfo(name = "sku_id")
    var skuId: Long = 0,
    @ColumnInfo(name = "customisation_id")
    var customisationId: Long = 0
)
