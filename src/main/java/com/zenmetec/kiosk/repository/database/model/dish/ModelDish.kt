/*
 * Describes one row of the Room table "dish" as a mutable data class, which Room reads and writes
 * column by column. Every constructor parameter has a default, so a dish can be built empty and
 * filled in field by field.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "dish"
)
/**
 * dishId is the primary key without autoGenerate, so each stored row needs its own id; two unsaved
 * dishes left at the default -1 would share a key. orderTypeIds is a single comma-separated string
 * that defaults to "1,6".
 */
data class ModelDish(
    @ColumnInfo (name = "dish_id")
    @PrimaryKey
    var dishId: Long = -1,
    var name: String? = null,

    @ColumnInfo (name = "short_description")
    var shortDescription: String? = null,
    var description: String? = null,

    @ColumnInfo (name = "is_combo")
    var isCombo: Boolean? = null,

    @ColumnInfo (name = "has_sku")
    var hasSku: Boolean? = null,

    @ColumnInfo (name = "only_group_dish")
    var onlyGroupDish: Boolean? = null,

    var image: String? = null,

    @ColumnInfo (name = "is_open_item")
    var isOpenItem: Int? = null,
    var plu: String? = null,

    @ColumnInfo (name = "promotion_id")
    var promotionId: Long? = null,


    @ColumnInfo (name = "is_deleted")
    var isDeleted: Boolean? = null,

    @ColumnInfo (name = "is_active")
    var isActive: Boolean? = null,

    @ColumnInfo (name = "open_item_type_id")
    var openItemTypeId: Long? = null,

    var tags: String? = null,

    @ColumnInfo (name = "has_stock")
    var hasStock: Boolean? = null,

    @ColumnInfo (name = "link_menu_id")
    var linkMenuId: String? = null,

    @ColumnInfo (name = "number_link_menu_option")
    var numberLinkMenuOption: String? = null,

    @ColumnInfo (name = "order_type_ids")
    var orderTypeIds: String = "1,6",

    @ColumnInfo (name = "has_sku_image")
    var hasSkuImage: Boolean? = null,

    @ColumnInfo (name = "is_combo_flag")
    var isComboFlag: Boolean? = null,

    @ColumnInfo (name = "tax_id")
    var taxId: Long? = null,

    @ColumnInfo (name = "tbd_status")
    var tbdStatus: Int = -1,

    @ColumnInfo (name = "is_dish_quick_addition_mode")
    var isDishQuickAdditionMode: Int? = 0,

    @ColumnInfo (name = "image_path")
    var imagePath: String? = null
)
