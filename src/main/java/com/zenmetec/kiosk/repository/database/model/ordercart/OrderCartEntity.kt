/*
 * Defines the Room table order_cart, where each row holds one cart line as plain columns keyed by
 * order_id. Nullable properties map to columns that accept NULL and the rest are NOT NULL, while
 * properties without @ColumnInfo keep their own names as column names.
 */
package com.zenmetec.kiosk.repository.database.model.ordercart

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor;
 * order_id is the sole primary key, so no two rows share it, and Room stores isOTO as integer 0 or
 * 1.
 */
@Entity(tableName = "order_cart")
data class OrderCartEntity(
    @PrimaryKey
    @ColumnInfo(name = "order_id")
    var orderId: String = "",
    var dish: String = "",
    @ColumnInfo(name = "selected_sku")
    var selectedSku: String = "",
    @ColumnInfo(name = "customisation_option_list")
    var customisationOptionList: String? = "",
    @ColumnInfo(name = "customisation_list")
    var customisationList: String? = "",
    @ColumnInfo(name = "special_request")
    var specialRequest: String = "",
    var quantity: Long = 0,
    @ColumnInfo(name = "last_update")
    var lastUpdate: Long = 0,
    var type: String = "",
    @ColumnInfo(name = "parent_item")
    var parentItem: String = "",
    @ColumnInfo(name = "parent_sku")
    var parentSku: String = "",
    @ColumnInfo(name = "parent_quantity")
    var parentQuantity: Long? = 0,
    var category: String = "",
    @ColumnInfo(name = "sub_category")
    var subCategory: String = "",
    @ColumnInfo(name = "item_type")
    var itemType: String = "",
    @ColumnInfo(name = "position_in_list")
    var positionInList: Long? = 0,
    @ColumnInfo(name = "is_personalized")
    var isPersonalized: Long = 0,
    @ColumnInfo(name = "selection_group_id")
    var selectionGroupId: String = "",
    var sequence: Long = 0,
    @ColumnInfo(name = "is_oto")
    var isOTO: Boolean = false,
    @ColumnInfo(name = "order_action")
    var orderAction: String = "",
    @ColumnInfo(name = "parent_order")
    var parentOrder: String = ""

)
