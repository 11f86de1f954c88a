/*
 * Extension helpers for the detail screen's customisation models: they build a one-line summary of
 * a dish's chosen options, price a dish with its options, count option quantities, size option
 * rows for a two-column grid, and convert order-cart models into detail models. Summary and price
 * walk the same path: each customisation's options with quantity above zero, then one level of
 * each such option's nested selections via getAllSelectedCustomisationOptionList. The two
 * converters call each other to copy nested customisations to any depth.
 */
package com.zenmetec.detail.domain.util

import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption

// Lists the first two selected option names and counts the rest as "+N more".
fun List<Customisation>.getSummaryName(dishSkuName: String): String {
    // Counters run across every customisation, so the two visible names are the first two selected
    // anywhere, not two per customisation.
    var countMoreItemName = ""
    var displayedItemName = ""
    var moreItemCount = 0
    var displayedItemCount = 0
    this.forEach { customisation ->
        customisation.customisationOptionList.filter { it.quantity > 0 }.forEach {
            if (displayedItemCount < 2) {
                displayedItemName += "${it.displayedOptionName}, "
                displayedItemCount++
            } else {
                moreItemCount++
            }

            // Nested selections draw on the same two-name budget right after their parent option;
            // only the nested list's own selected options are read, not anything nested below
            // them.
            if (it.hasFollowingCustomisation) {
                it.nestedCustomisation.getAllSelectedCustomisationOptionList().forEach { subCustomisation ->
                    if (displayedItemCount < 2) {
                        displayedItemName += "${subCustomisation.displayedOptionName}, "
                        displayedItemCount++
                    } else {
                        moreItemCount++
                    }
                }
            }
        }
    }
    if (moreItemCount > 0) {
        countMoreItemName = "+$moreItemCount more"
    }
    // Example: dish "Rice" with selected A, B and C gives "Rice, A, B, +1 more"; each displayed
    // name keeps its trailing ", ".
    return "$dishSkuName, $displayedItemName$countMoreItemName"
}

/**
 * Starts from the dish price for qty dishes, then adds every selected option and its selected
 * nested options, each scaled by qty.
 */
fun List<Customisation>.getTotalAmount(dishPrice: Double, qty: Int): Double {
    var totalAmount = dishPrice * qty

    this.forEach { customisation ->
        customisation.customisationOptionList.filter { it.quantity > 0 }.forEach {
            // Example: dishPrice 10, qty 2 and an option with quantity 3 at 1.5 gives 20 + 3 × 2 ×
            // 1.5 = 29.
            totalAmount += (it.quantity * qty * it.optionPrice)
            if (it.hasFollowingCustomisation) {
                it.nestedCustomisation.getAllSelectedCustomisationOptionList().forEach { subCustomisation ->
                    totalAmount += (subCustomisation.quantity * qty * subCustomisation.optionPrice)
                }
            }
        }
    }

    return totalAmount
}

/**
 * Keeps only options with quantity above zero, flattened in customisation order then option order.
 */
fun List<Customisation>.getAllSelectedCustomisationOptionList(): List<CustomisationOption> {
    return this.map {
        it.customisationOptionList.filter { customisationOption ->
            customisationOption.quantity > 0
        }
    }.flatten()
}

/**
 * Sums quantities while skipping the option whose id matches; with the default -1, every option
 * counts unless one has id -1.
 */
fun List<CustomisationOption>.countTotalQty(excludeCustomisationOptionId: Long = -1): Int {
    var totalQty = 0
    this.forEach {
        if (it.optionId != excludeCustomisationOptionId) {
            totalQty += it.quantity
        }
    }
    return totalQty
}

/**
 * Counts options flagged as preselected-locked, whatever their quantity.
 */
fun List<CustomisationOption>.countTotalPreselectedItem(): Int {
    var totalPreselectedItem = 0
    this.forEach {
        if (it.isPreselectedLocked) {
            totalPreselectedItem++
        }
    }
    return totalPreselectedItem
}

// Each row of two options gets the height of its tallest option.
fun List<CustomisationOption>.syncWithTwoColumnViewRequirement(parentCustomisation: Customisation): List<CustomisationOption> {
    // Options are grouped in pairs in list order; an odd count leaves a last row of one option
    // sized alone.
    return this.chunked(2) { items ->
        var height = 0
        items.forEach { customisationOption ->
            var itemHeight = 0
            // Names over 19 characters take 44 units instead of 24, and a positive price adds 24,
            // so a long paid name needs 68.
            itemHeight += if (customisationOption.optionName.length > 19) {
                44
            } else {
                24
            }
            if (customisationOption.optionPrice > 0) {
                itemHeight += 24
            }
            // Since && binds tighter than ||, 45 is added when the option is selected with
            // quantity selection under a parent allowing more than one pick, or whenever it has a
            // non-empty nested customisation.
            if (
                customisationOption.quantity > 0 &&
                (parentCustomisation.maxSelection > 1 && customisationOption.isQuantitySelection) || customisationOption.hasFollowingCustomisation && customisationOption.nestedCustomisation.isNotEmpty()
            ) {
                itemHeight += 45
            }
            if (height < itemHeight) {
                height = itemHeight
            }
        }
        // Both options in a row get copies carrying the row's height; e.g. 68 and 24 give both 68.
        items.map {
            it.copy(
                twoColumnHeight = height
            )
        }
    }.flatten()
}

/**
 * Copies every field from the order-cart option and converts its nested customisations through
 * toCustomisation, which in turn converts their options here.
 */
fun com.zenmetec.ordercart.domain.model.CustomisationOption.toCustomOption(): com.zenmetec.detail.domain.model.CustomisationOption {
    return CustomisationOption(
        optionId = optionId,
        customisationId = customisationId,
        dishId = dishId,
        plu = plu,
        optionName = optionName,
        isPaid = isPaid,
        skuId = skuId,
        skuName = skuName,
        optionPrice = optionPrice,
        isQuantitySelection = isQuantitySelection,
        isActive = isActive,
        lastUpdate = lastUpdate,
        sequence = sequence,
        isDeleted = isDeleted,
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
        quantity = quantity,
        hasStock = hasStock,
        orderTypeIds = orderTypeIds,
        tbdStatus = tbdStatus,
        twoColumnHeight = twoColumnHeight,
        nestedCustomisation = nestedCustomisation.map { it.toCustomisation() }
    )
}

/**
 * Copies the customisation fields and converts each option with toCustomOption, so nesting is
 * carried over at every depth.
 */
fun com.zenmetec.ordercart.domain.model.Customisation.toCustomisation(): Customisation {
    return Customisation(
        customisationId = customisationId,
        customisationName = customisationName,
        isRecommendation = isRecommendation,
        isTwoColumnView = isTwoColumnView,
        isActive = isActive,
        isDeleted = isDeleted,
        minSelection = minSelection,
        maxSelection = maxSelection,
        paidAfter = paidAfter,
        paidPrice = paidPrice,
        sequence = sequence,
        showImageCustomisation = showImageCustomisation,
        headerText = headerText,
        customisationPrice = customisationPrice,
        requestFocus = requestFocus,
        customisationOptionList = this.customisationOptionList.map { customisation -> customisation.toCustomOption() } as MutableList<CustomisationOption>
    )
}
