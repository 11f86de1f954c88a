/*
 * Converts order-cart domain customisations and their options into Realm entities for storage. A
 * customisation becomes a CustomizationEntity whose options are each converted twice, filling a
 * RealmList of selected options and a plain option list. Each option conversion recurses into its
 * nested customisations through getCustomisation, which keeps only the first one, so a whole tree
 * is rebuilt per call. Every option entity gets a saved id from buildOptionSavedId, built from its
 * dish, sku, option, quantity, selected nested options and the order's last-update text.
 */
package com.zenmetec.core.repository.repo.mapper

import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption

import io.realm.RealmList

// Key made of dish, sku, option and quantity, plus every selected nested option, ending with the last update
private fun buildOptionSavedId(
    dishId: Long?,
    skuId: Long,
    lastUpdate: String,
    option: CustomisationOption
): String {
    // Base key joins the ids and quantity with dashes; dishId 5, skuId 7, optionId 3, quantity 2
    // gives "5-7-3-2", and a null dishId appears as "null".
    var key = "$dishId-$skuId-${option.optionId}-${option.quantity}"
    if (option.nestedCustomisation.isNotEmpty()) {
        // Only nested options with a positive quantity are appended, in list order, each as
        // "-optionId-quantity"; nested option 9 with quantity 1 adds "-9-1".
        key += option.nestedCustomisation
            .flatMap { customisation ->
                customisation.customisationOptionList
                    .filter { it.quantity > 0 }
                    .map { "-${it.optionId}-${it.quantity}" }
            }
            .joinToString(separator = "")
    }
    // The last update is appended after a dash, so with "L" the example becomes "5-7-3-2-9-1-L".
    return "$key-$lastUpdate"
}

/**
 * Returns null for an empty list; otherwise converts only the first customisation and ignores the
 * rest.
 */
fun getCustomisation(nestedCustomisationList: List<Customisation>, lastUpdate: String): CustomizationEntity? {
    return if (nestedCustomisationList.isNotEmpty()) {
        nestedCustomisationList[0].toCustomizationEntity(lastUpdate)
    } else {
        null
    }
}

fun Customisation.toCustomizationEntity(lastUpdate: String): CustomizationEntity {
    val entity = CustomizationEntity()
    // Each option is converted separately for each list, so the two lists hold distinct entity
    // objects with their own nested trees.
    val listOfOptionSelected = RealmList<CustomizationOptionEntity>()
    val listOfOption = arrayListOf<CustomizationOptionEntity>()
    customisationOptionList.forEach {
        listOfOptionSelected.add(it.toCustomizationOptionEntity(lastUpdate, this))
        listOfOption.add(it.toCustomizationOptionEntity(lastUpdate, this))
    }
    with(entity) {
        customizationId = customisationId.toInt()
        customisationName = this@toCustomizationEntity.customisationName
        isRecommendation = this@toCustomizationEntity.isRecommendation
        isActive = this@toCustomizationEntity.isActive
        isDeleted = this@toCustomizationEntity.isDeleted
        minSelection = this@toCustomizationEntity.minSelection
        maxSelection = this@toCustomizationEntity.maxSelection
        paidAfter = this@toCustomizationEntity.paidAfter
        paidPrice = this@toCustomizationEntity.paidPrice.toInt()
        sequence = this@toCustomizationEntity.sequence
        showImageCustomization = showImageCustomisation
        customisationHeaderText = headerText
        customisationPrice = this@toCustomizationEntity.customisationPrice
        customizationOptions = listOfOption
        customizationOptionsSelected = listOfOptionSelected
    }
    return entity
}


fun CustomisationOption.toCustomizationOptionEntity(
    lastUpdateOrder: String? = "",
    customisation: Customisation
): CustomizationOptionEntity {
    val entity = CustomizationOptionEntity()
    with(entity) {
        // A null lastUpdateOrder is replaced by an empty string here and in the nested conversions
        // below.
        optionSavedId = buildOptionSavedId(this@toCustomizationOptionEntity.dishId,this@toCustomizationOptionEntity.skuId,lastUpdateOrder?:"",this@toCustomizationOptionEntity)
        id = this@toCustomizationOptionEntity.optionId.toInt()
        optionId = this@toCustomizationOptionEntity.optionId.toInt()
        customizationId = this@toCustomizationOptionEntity.customisationId.toInt()
        // Copies the customizationId assigned just above, so these two assignments must keep this
        // order.
        custId = entity.customizationId
        dishId = this@toCustomizationOptionEntity.dishId.toInt()
        plu = this@toCustomizationOptionEntity.plu
        optionsName = this@toCustomizationOptionEntity.optionName
        isPaid = this@toCustomizationOptionEntity.isPaid
        sku = this@toCustomizationOptionEntity.skuId.toInt()
        skuName = this@toCustomizationOptionEntity.skuName
        optionPrice = this@toCustomizationOptionEntity.optionPrice
        isQuantitySelection = this@toCustomizationOptionEntity.isQuantitySelection
        isActive = this@toCustomizationOptionEntity.isActive
        // Takes the option's own lastUpdate; the lastUpdateOrder argument only feeds the saved id
        // and the nested conversions.
        lastUpdate = this@toCustomizationOptionEntity.lastUpdate
        sequence = this@toCustomizationOptionEntity.sequence
        isDeleted = this@toCustomizationOptionEntity.isDeleted
        isPreselected = this@toCustomizationOptionEntity.isPreselected
        isPreselectedLocked = this@toCustomizationOptionEntity.isPreselectedLocked
        maxQtyFlag = this@toCustomizationOptionEntity.maxQtyFlag
        image = this@toCustomizationOptionEntity.image
        folderImage = this@toCustomizationOptionEntity.folderImage
        isSpecial = this@toCustomizationOptionEntity.isSpecial
        isShowSku = this@toCustomizationOptionEntity.isShowSku
        hasFollowingCustomization = this@toCustomizationOptionEntity.hasFollowingCustomisation
        sendAsItem = this@toCustomizationOptionEntity.sendAsItem
        taxRuleId = this@toCustomizationOptionEntity.taxRuleId?.toInt()
        taxName = this@toCustomizationOptionEntity.taxName
        taxValue = this@toCustomizationOptionEntity.taxValue?.toInt()
        preselectedQty = this@toCustomizationOptionEntity.preselectedQuantity
        quantity = this@toCustomizationOptionEntity.quantity
        // getCustomisation runs twice, so nestedCustomization and the child option list come from
        // separate conversions; both are null when there are no nested customisations.
        nestedCustomization = getCustomisation(this@toCustomizationOptionEntity.nestedCustomisation, lastUpdateOrder?:"")
        customizationOptionChild = getCustomisation(this@toCustomizationOptionEntity.nestedCustomisation, lastUpdateOrder?:"")?.customizationOptions
    }
    return entity
}
