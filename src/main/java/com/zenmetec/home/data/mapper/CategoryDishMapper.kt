/*
 * Converts local database rows into domain models. Category-dish relations become a category with
 * its dishes, and stored customisation groups and options become order-cart models. The mappers
 * are extension functions with no shared state. Only the category-dish mapping needs settings.
 */
package com.zenmetec.home.data.mapper

import com.zenmetec.component.data.mapper.toActiveSKU
import com.zenmetec.component.data.mapper.toCategory
import com.zenmetec.component.data.mapper.toDish
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption
import com.zenmetec.kiosk.repository.database.model.dish.ModelCategoryDishRelation
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.settings.domain.repository.SettingsPreferences

/**
 * Keeps dish order as stored in the relation; each dish is unwrapped from its relation row before
 * mapping and carries its active SKUs (toActiveSKU with the settings).
 */
fun ModelCategoryDishRelation.toCategoryDishWrapper(settingPreferences: SettingsPreferences) = CategoryDishWrapper(
    category = category.toCategory(),
    dishes = dishes.map { it.dish.toDish().apply { skus = it.skus.toActiveSKU(settingPreferences) } }
)

/**
 * hasStock, orderTypeIds and quantity are not read from the row. Every mapped option starts in
 * stock, with quantity 1 and the fixed order type list, whatever the stored option holds.
 */
fun ModelCustomisationOption.toCustomisationOptionOrder() = CustomisationOption(
    optionId = optionId,
    customisationId = customisationId,
    dishId = dishId,
    plu = plu,
    optionName = optionName,
    isPaid = isPaid,
    isActive = isActive,
    isDeleted = isDeleted,
    skuId = skuId,
    skuName = skuName,
    optionPrice = optionPrice,
    isQuantitySelection = isQuantitySelection,
    lastUpdate = lastUpdate,
    sequence = sequence,
    isPreselected = isPreselected,
    isPreselectedLocked = isPreselectedLocked,
    maxQtyFlag = maxQtyFlag,
    image = image,
    folderImage = folderImage,
    isSpecial = isSpecial,
    isShowSku = isShowSku,
    hasFollowingCustomisation = hasFollowingCustomisation,
    sendAsItem = sendAsItem,
    taxRuleId = taxRuleId,
    taxName = taxName,
    taxValue = taxValue,
    preselectedQuantity = preselectedQuantity,
    hasStock = true,
    orderTypeIds = "1,6",
    quantity = 1,
)

/**
 * The arguments are positional, so their order must match the Customisation constructor's
 * parameter order. Swapping fields of the same type, such as minSelection and maxSelection, would
 * compile but map values into the wrong fields.
 */
fun ModelCustomisation.toCustomisationOrder() = Customisation(
    customisationId,
    customisationName,
    isRecommendation,
    isTwoColumnView,
    isActive,
    isDeleted,
    minSelection,
    maxSelection,
    paidAfter,
    paidPrice,
    sequence,
    showImageCustomisation,
    headerText
)
