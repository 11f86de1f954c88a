/*
 * Converts database category rows into domain Category objects, one per row in list order. Most
 * nullable fields get a fallback of an empty string, zero or false, so the domain model does not
 * carry nulls for them.
 */
package com.zenmetec.component.data.mapper

import com.zenmetec.component.domain.model.Category
import com.zenmetec.kiosk.repository.database.model.category.ModelCategory

fun List<ModelCategory>.toCategories() = map {
    it.toCategory()
}

/**
 * categoryId and tbdStatus pass through unchanged. The two bare false arguments bind by position,
 * so they depend on the parameter order of Category.
 */
fun ModelCategory.toCategory() = Category(
    categoryId = categoryId,
    categoryName = categoryName.orEmpty(),
    parentCategoryId = parentCategoryId ?: 0,
    isHighlightFirstItem = isHighlightFirstItem ?: false,
    level = level ?: 0,
    image = image.orEmpty(),
    isActive = isActive ?: false,
    lastUpdate = lastUpdate ?: 0,
    sequence = sequence ?: 0,
    isDeleted = isDeleted ?: false,
    descriptionHeader = descriptionHeader.orEmpty(),
    dishesPerPage = dishesPerPage.orEmpty(),
    displayMode = displayMode ?: 0,
    orderTypeIds = orderTypeIds.orEmpty(),
    tbdStatus = tbdStatus,
    isStockOut = isStockOut ?: false,
    false,
    false,
    imagePath = imagePath.orEmpty()
)
