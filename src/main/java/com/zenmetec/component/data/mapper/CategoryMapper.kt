package com.zenmetec.component.data.mapper

import com.zenmetec.component.domain.model.Category
import com.zenmetec.kiosk.repository.database.model.category.ModelCategory

/**
 * Converts each row in order; an empty list gives an empty list.
 */
fun List<ModelCategory>.toCategories() = map {
    it.toCategory()
}

/**
 * Fills absent database fields with neutral defaults: empty text, zero, or false. tbdStatus passes
 * through unchanged and may stay null. The two unnamed false values fill positional Category
 * fields.
 */
fun ModelCategory.toCategory() = Category(
    id = categoryId,
    name = categoryName.orEmpty(),
    parentCategoryId = parentCategoryId ?: 0,
    highlightFirstDish = isHighlightFirstItem ?: false,
    level = level ?: 0,
    image = image.orEmpty(),
    active = isActive ?: false,
    lastUpdate = lastUpdate ?: 0,
    sequence = sequence ?: 0,
    deleted = isDeleted ?: false,
    descriptionHeader = descriptionHeader.orEmpty(),
    dishesPerPage = dishesPerPage.orEmpty(),
    displayMode = displayMode ?: 0,
    orderTypeIds = orderTypeIds.orEmpty(),
    tbdStatus = tbdStatus,
    stockOut = isStockOut ?: false,
    false,
    false,
    imagePath = imagePath.orEmpty()
)
