/*
 * Defines the Room entity for one row of the customisation_option table, with a column for each
 * property and a default for each, so the class can be built with no arguments.
 */
package com.zenmetec.kiosk.repository.database.model.customisation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customisation_option")
data class ModelCustomisationOption(
    @PrimaryKey @ColumnInfo(name = "option_id") var optionId: Long = -1L,
    @ColumnInfo(name = "customisation_id") var customisationId: Long = -1L,
    @ColumnInfo(name = "dish_id") var dishId: Long = -1L,
    var plu: String = "",
    @ColumnInfo(name = "option_name") var optionName: String = "",
    @ColumnInfo(name = "is_paid") var isPaid: Boolean = false,
    @ColumnInfo(name = "sku_id") var skuId: Long = -1L,
    @ColumnInfo(name = "sku_name") var skuName: String = "",
    @ColumnInfo(name = "option_price") var optionPrice: Double = 0.0,
    @ColumnInfo(name = "is_quantity_selection") var isQuantitySelection: Boolean = false,
    @ColumnInfo(name = "is_active") var isActive: Boolean = true,
    @ColumnInfo(name = "last_update") var lastUpdate: Long = 0L,
    var sequence: Int = -1,
    @ColumnInfo(name = "is_deleted") var isDeleted: Boolean = false,
    @ColumnInfo(name = "is_preselected") var isPreselected: Boolean = false,
    @ColumnInfo(name = "is_preselected_locked") var isPreselectedLocked: Boolean = false,
    @ColumnInfo(name = "max_qty_flag") var maxQtyFlag: Boolean = false,
    var image: String = "",
    @ColumnInfo(name = "folder_image") var folderImage: String = "",
    @ColumnInfo(name = "is_special") var isSpecial: Boolean = false,
    @ColumnInfo(name = "is_show_sku") var isShowSku: Boolean = false,
    @ColumnInfo(name = "has_following_customisation") var hasFollowingCustomisation: Boolean = false,
    @ColumnInfo(name = "send_as_item") var sendAsItem: Boolean = false,
    @ColumnInfo(name = "tax_rule_id") var taxRuleId: Long? = null,
    @ColumnInfo(name = "tax_name") var taxName: String? = null,
    @ColumnInfo(name = "tax_value") var taxValue: Float? = null,
    @ColumnInfo(name = "preselected_quantity") var preselectedQuantity: Int = 0
)
