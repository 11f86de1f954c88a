/*
 * Room entity for a link table whose rows tie a dish, SKU, customization, option and dish option
 * together by their ids.
 */
package com.zenmetec.kiosk.repository.database.model.metatable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dish_sku_customization_option_metatable")
data class ModelDishSkuCustomizationOptionMetatable(

    @PrimaryKey(autoGenerate = true)
    var id :Long = 0,

    @ColumnInfo(name = "dish_id")
    var dishId:Long? = null,

    @ColumnInfo(name = "sku_id")
    var skuId:Long? = null,

    @ColumnInfo(name = "customization_id")
    var customizationId:Long? = null,

    @ColumnInfo(name = "option_id")
    var optionId:Long? = null,

    @ColumnInfo(name = "dish_option_id")
    var dishOptionId:Long? = null,
)
