/*
 * Holds one selectable customisation option of a dish, as read from JSON, together with the state
 * it gathers while a user picks options, such as quantity, stock and preselection. Derived
 * properties turn that state into a display name and into effective preselection values.
 * toCustomOptionOrder copies everything into the order-cart model, converting any nested
 * customisations as it goes.
 */
package com.zenmetec.detail.domain.model

import com.squareup.moshi.JsonClass
import com.zenmetec.ordercart.domain.model.CustomisationOption as CustomisationOptionOrder

/**
 * Moshi builds the adapter for this class, and any field missing from the JSON takes the
 * constructor default shown.
 */
@JsonClass(generateAdapter = true)
data class CustomisationOption(
    val optionId: Long = -1,
    val customisationId: Long = -1,
    val dishId: Long = -1,
    val plu: String = "",
    val optionName: String = "",
    val isPaid: Boolean = false,
    val skuId: Long = -1,
    val skuName: String = "",
    val optionPrice: Double = 0.00,
    val isQuantitySelection: Boolean = false,
    val isActive: Boolean = true,
    val lastUpdate: Long = 0,
    val sequence: Int = -1,
    val isDeleted: Boolean = false,
    var isPreselected: Boolean = false,
    val isPreselectedLocked: Boolean = false,
    val maxQtyFlag: Boolean = false,
    val image: String = "",
    val folderImage: String = "",
    val isSpecial: Boolean = false,
    val isShowSku: Boolean = false,
    val hasFollowingCustomisation: Boolean = false,
    val sendAsItem: Boolean = false,
    val taxRuleId: Long? = null,
    val taxName: String? = null,
    val taxValue: Float? = null,
    var preselectedQuantity: Int = 0,
    var quantity: Int = 0,
    var hasStock: Boolean = true,
    var orderTypeIds: String = "1,6",
    var tbdStatus: Int = -1,
    var twoColumnHeight: Int = 0,
    var nestedCustomisation: List<Customisation> = mutableListOf()
) {
    /**
     * Redirect to nested customisation if it is available
     * And the option has following customisation
     * And no quantity has been selected for this option yet
     */
    fun redirectToNestedCustomisation() : Boolean = (quantity == 0 && hasFollowingCustomisation && nestedCustomisation.isNotEmpty())

    /**
     * The SKU name is added only when isShowSku is set, so optionName "Cola" with skuName "Large"
     * shows as "Cola - Large".
     */
    val displayedOptionName: String get() = if (isShowSku) "$optionName - $skuName" else optionName
    /**
     * Fields are copied one for one at the moment of the call, so later changes to quantity or
     * isPreselected here do not reach the result. nestedCustomisation becomes a new list, built by
     * calling toCustomisationOrder on each entry.
     */
    fun toCustomOptionOrder() = CustomisationOptionOrder(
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
        nestedCustomisation = nestedCustomisation.map { it.toCustomisationOrder() }
    )

    /**
     * A preselected quantity of 0 counts as 1, while any other value, such as 3, is kept as it is.
     */
    val validPreselectQty get() = if (preselectedQuantity == 0) 1 else preselectedQuantity
    /**
     * A locked preselection counts as valid even when isPreselected is false.
     */
    val isPreselectedValid get() = isPreselected || isPreselectedLocked
}
