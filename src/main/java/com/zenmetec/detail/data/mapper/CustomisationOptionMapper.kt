/*
 * Builds a domain customisation option from a database option row together with its dish and SKU
 * rows. Most fields come straight from the option row. Stock status, order types and tbdStatus are
 * taken from the dish and SKU instead.
 */
package com.zenmetec.detail.data.mapper

import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku

/**
 * A null SKU stockOut counts as in stock, while a null dish hasStock counts as no stock. For
 * example, stockOut=null with hasStock=true gives true, and stockOut=false with hasStock=null
 * gives false.
 */
fun ModelCustomisationOption.toCustomisationOption(
    dish: ModelDish,
    sku: ModelSku
) = CustomisationOption(
    optionId = optionId,
    customisationId = customisationId,
    dishId = dishId, plu = plu, optionName = optionName, isPaid = isPaid, isActive = isActive,
    isDeleted = isDeleted, skuId = skuId, skuName = skuName, optionPrice = optionPrice,
    isQuantitySelection = isQuantitySelection, lastUpdate = lastUpdate, sequence = sequence,
    isPreselected = isPreselected, isPreselectedLocked = isPreselectedLocked,
    maxQtyFlag = maxQtyFlag,
    image = image, folderImage = folderImage,
    isSpecial = isSpecial, isShowSku = isShowSku, hasFollowingCustomisation = hasFollowingCustomisation,
    sendAsItem = sendAsItem, taxRuleId = taxRuleId, taxName = taxName,
    taxValue = taxValue, preselectedQuantity = preselectedQuantity,
    // Set when the SKU is not marked out of stock and the dish reports stock
    hasStock = (sku.stockOut?.not() ?: true) && (dish.hasStock ?: false),
    orderTypeIds = dish.orderTypeIds,
    tbdStatus = dish.tbdStatus
)
