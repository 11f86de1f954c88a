/*
 * Room table sku holding one sellable variant of a dish, linked to it through dishId, with its
 * price, display sequence, PLU codes, images, status flags and tax columns named and typed like
 * those of tax_rule. All columns except the two ids are nullable, so fields left unset are stored
 * as null.
 */
package com.zenmetec.kiosk.repository.database.model.sku

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sku")
data class ModelSku(
    @ColumnInfo(name = "sku_id")
    @PrimaryKey
    var skuId: Long = -1,
    @ColumnInfo(name = "dish_id")
    var dishId: Long = -1,
    @ColumnInfo(name = "sku_name")
    var skuName: String? = null,
    var price: Double? = null,
    var sequence: Int? = null,
    var plu: String? = null,
    @ColumnInfo(name = "pos_plu")
    var posPlu: String? = null,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean? = null,
    @ColumnInfo(name = "last_update")
    var lastUpdate: Long? = null,
    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean? = null,
    @ColumnInfo(name = "stock_out")
    var stockOut: Boolean? = null,
    @ColumnInfo(name = "upgrade_recommendation")
    var upgradeRecommendation: Boolean? = null,
    @ColumnInfo(name = "is_show_all_sku")
    var isShowAllSku: Boolean? = null,
    @ColumnInfo(name = "folder_image")
    var folderImage: String? = null,
    @ColumnInfo(name = "sku_image")
    var skuImage: String? = null,
    @ColumnInfo(name = "tax_rule_id")
    var taxRuleId: Long? = null,
    @ColumnInfo(name = "tax_name")
    var taxName: String? = null,
    @ColumnInfo(name = "tax_value")
    var taxValue: Float? = null,
    @ColumnInfo(name = "is_show_customization_only")
    var isShowCustomizationOnly: Int? = null
)
