/*
 * Converts database dish rows into domain Dish objects, one per row in list order. Most nullable
 * fields fall back to an empty string, zero or false before the Dish is built.
 */
package com.zenmetec.component.data.mapper

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish

fun List<ModelDish>.toDishes() = map {
    it.toDish()
}

/**
 * isOpenItem and taxId fall back to -1, not 0, when null. promotionId is turned into a string, so
 * a null id becomes an empty string. orderTypeIds and tbdStatus pass through as they are. The
 * three bare false arguments rely on the parameter order of Dish.
 */
fun ModelDish.toDish() = Dish(
    dishId = dishId,
    name = name.orEmpty(),
    shortDescription = shortDescription.orEmpty(),
    description = description.orEmpty(),
    isCombo = isCombo ?: false,
    hasSku = hasSku ?: false,
    onlyGroupDish = onlyGroupDish ?: false,
    image = image.orEmpty(),
    isOpenItem = isOpenItem ?: -1,
    plu = plu.orEmpty(),
    promotionId = promotionId?.toString().orEmpty(),
    isDeleted = isDeleted ?: false,
    isActive = isActive ?: false,
    openItemTypeId = openItemTypeId ?: 0,
    tags = tags.orEmpty(),
    hasStock = hasStock ?: false,
    linkMenuId = linkMenuId.orEmpty(),
    numberLinkMenuOption = numberLinkMenuOption.orEmpty(),
    orderTypeIds = orderTypeIds,
    hasSkuImage = hasSkuImage ?: false,
    isComboFlag = isComboFlag ?: false,
    taxId = taxId ?: -1,
    tbdStatus = tbdStatus,
    isDishQuickAdditionMode = isDishQuickAdditionMode ?: 0,
    false,
    false,
    false,
    imagePath = imagePath.orEmpty()
)
