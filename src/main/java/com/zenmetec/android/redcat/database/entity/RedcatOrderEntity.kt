/*
 * Describes the Room table redcat_order, one row per order_id holding a dish name, quantity, point
 * and code.
 */
package com.zenmetec.android.redcat.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "redcat_order")
data class RedcatOrderEntity(
    @ColumnInfo(name = "order_id")
    @PrimaryKey
    var orderId: String = "-1",

    @ColumnInfo(name = "dish_name")
    var dishName: String? = null,

    @ColumnInfo(name = "quantity")
    var quantity: Int = 1,

    @ColumnInfo(name = "point")
    var point: Int = 0,

    @ColumnInfo(name = "code")
    var code: String? = null,
)
