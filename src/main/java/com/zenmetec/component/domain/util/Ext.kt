/*
 * Builds cart keys and summary labels for dishes, and maps order-cart Category, Dish and SKU
 * models into component-domain models. buildOrderId depends on getSelectedSku to choose which SKU
 * id goes into the key. toDish hands each SKU to toSKU, so one dish conversion also converts its
 * SKU list.
 */
package com.zenmetec.component.domain.util

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.ordercart.domain.model.CustomisationOption

/**
 * Joins dish id, chosen SKU id and preset options with dashes; e.g. dish 12, SKU 3, options (7,2)
 * and (9,1) give "12-3-7-2-9-1". A dish without SKUs puts the text "null" where the SKU id would
 * be.
 */
fun Dish.buildOrderId() = StringBuilder()
    .append(dishId)
    .append("-")
    .append(getSelectedSku()?.skuId)
    .let { sb ->
        if (preselectedCustomisationOptions.isNotEmpty()) {
            // Each option adds its id and quantity in list order, so the same options in a
            // different order give a different key.
            sb.append("-${preselectedCustomisationOptions.joinToString("-") {
                "${it.optionId}-${it.quantity}"
            }}")
        } else {
            sb
        }
    }
    .toString()

/**
 * Returns null when the dish has no SKUs; otherwise returns the SKU matching preSelectedSkuId, or
 * the first SKU when no id is preset or none matches.
 */
fun Dish.getSelectedSku() = if (skus.isNotEmpty()) {
    val selectedSku = if (preSelectedSkuId != null) {
        skus.find {
            it.skuId == preSelectedSkuId
        }
    } else null
    // fallback to first SKU if the selected one can't be found
    selectedSku ?: skus.first()
} else null

/**
 * Lists the first two option names, each followed by ", ", then "+ N add-ons" for the rest; e.g.
 * A, B, C, D gives "A, B, + 2 add-ons". Two or fewer options keep the trailing ", ", and an empty
 * list gives "".
 */
fun List<CustomisationOption>.getSummaryNameLabel(): String {
    var result = ""
    for (i in this.indices) {
        if (i >= 2) {
            result += "+ ${this.size - 2} add-ons"
            break
        }

        result += "${this[i].displayedOptionName}, "
    }

    return result
}

/**
 * Copies each field as is, with no null fallbacks.
 */
fun com.zenmetec.ordercart.domain.model.Category.toCategory(): com.zenmetec.component.domain.model.Category {
    return com.zenmetec.component.domain.model.Category(
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        parentCategoryId = this.parentCategoryId,
        isHighlightFirstItem = this.isHighlightFirstItem,
        level = this.level,
        image = this.image,
        isActive = this.isActive,
        lastUpdate = this.lastUpdate,
        sequence = this.sequence,
        isDeleted = this.isDeleted,
        descriptionHeader = this.descriptionHeader,
        dishesPerPage = this.dishesPerPage,
        displayMode = this.displayMode,
        orderTypeIds = this.orderTypeIds,
        tbdStatus = this.tbdStatus,
        isStockOut = this.isStockOut,
        imagePath = this.imagePath
    )
}

/**
 * Replaces each null with a fallback: empty text, false, 0, -1, or "1,6" for orderTypeIds. SKUs
 * are mapped one by one through toSKU.
 */
fun com.zenmetec.ordercart.domain.model.Dish.toDish(): com.zenmetec.component.domain.model.Dish {
    return com.zenmetec.component.domain.model.Dish(
        dishId = this.dishId ?: 0L,
        name = this.name ?: "",
        shortDescription = this.shortDescription ?: "",
        description = this.description ?: "",
        isCombo = this.isCombo ?: false,
        hasSku = this.hasSku ?: false,
        onlyGroupDish = this.onlyGroupDish ?: false,
        image = this.image ?: "",
        isOpenItem = this.isOpenItem ?: -1,
        plu = this.plu ?: "",
        promotionId = this.promotionId ?: "",
        isDeleted = this.isDeleted ?: false,
        isActive =  this.isActive ?: false,
        openItemTypeId = this.openItemTypeId ?: 0L,
        tags = this.tags ?: "",
        hasStock = this.hasStock ?: false,
        linkMenuId = this.linkMenuId ?: "",
        numberLinkMenuOption = this.numberLinkMenuOption ?: "",
        orderTypeIds = this.orderTypeIds ?: "1,6",
        hasSkuImage = this.hasSkuImage ?: false,
        isComboFlag = this.isComboFlag ?: false,
        taxId = this.taxId ?: -1L,
        tbdStatus = this.tbdStatus?: -1,
        isDishQuickAdditionMode = this.isDishQuickAdditionMode ?: 0,
        skus = this.skus.map { it.toSKU() },
        imagePath = this.imagePath ?: ""
    )
}

/**
 * Copies the five SKU fields one to one.
 */
fun com.zenmetec.ordercart.domain.model.SKU.toSKU(): com.zenmetec.component.domain.model.SKU {
    return com.zenmetec.component.domain.model.SKU(
        skuId = this.skuId,
        skuName = this.skuName,
        skuImage = this.skuImage,
        price = this.price,
        sequence = this.sequence
    )
}
