/*
 * Defines the menu dish model, which can be passed between Android components as a Parcelable. It
 * can append a chosen SKU's name to its own name and be converted into the ordercart Dish model
 * with its SKUs.
 */
package com.zenmetec.component.domain.model

import android.os.Parcelable
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dish(
    val dishId: Long = -1,
    var name: String? = "",
    val shortDescription: String? = "",
    val description: String? = "",
    val isCombo: Boolean? = false,
    val hasSku: Boolean = false,
    val onlyGroupDish: Boolean = false,
    val image: String = "",
    val isOpenItem: Int = -1,
    val plu: String? = "",
    val promotionId: String? = "",
    val isDeleted: Boolean = false,
    val isActive: Boolean = false,
    val openItemTypeId: Long = 0,
    val tags: String? = "",
    var hasStock: Boolean = false,
    val linkMenuId: String? = "",
    val numberLinkMenuOption: String? = "",
    val orderTypeIds: String = "1,6",
    val hasSkuImage: Boolean = false,
    val isComboFlag: Boolean = false,
    val taxId: Long = -1,
    val tbdStatus: Int = -1,
    val isDishQuickAdditionMode: Int = 0,
    val isDishTrending: Boolean = false,
    val isDishNew: Boolean = false,
    val isDishAddedToCart: Boolean = false,
    var skus: List<SKU> = listOf(),
    var imagePath: String = "",
    var quantity: Long = 0,
    var isDishValid: Boolean = true,
    var preSelectedSkuId: Long? = null,
    var preselectedCustomisationOptions: List<CustomisationOption> = listOf(),
    var preselectedCustomisation: List<Customisation> = listOf()
) : Parcelable {

    /**
     * Changes this instance's name in place and returns the same object, not a copy.
     */
    fun modifyDishName(
        selectedSKU: SKU? = null, showSkuName: Boolean = false
    ): Dish {
        // Guards against adding the same tag twice. For example, after "Latte" becomes "Latte
        // [Large]", a second call with the "Large" SKU finds that name and returns without
        // changing anything.
        if (this.name.orEmpty().contains(selectedSKU?.skuName.orEmpty())) {
           return this
        }
        // When showSkuName is false or no SKU is given, the name is assigned back to itself
        // unchanged.
        this.name =
            if (selectedSKU != null && showSkuName) "${this.name.orEmpty()} [${selectedSKU.skuName}]" else this.name
        return this
    }

    /**
     * Converts this dish into the ordercart domain model.
     */
    fun toDishOrder(): com.zenmetec.ordercart.domain.model.Dish {
        // Nullable strings become non-null through orEmpty(), and a null isCombo becomes false.
        // isDishValid, preSelectedSkuId and both preselected customisation lists are not passed to
        // the ordercart Dish.
        return com.zenmetec.ordercart.domain.model.Dish(
            dishId = dishId,
            name = name,
            shortDescription = shortDescription.orEmpty(),
            description = description.orEmpty(),
            isCombo = isCombo ?: false,
            hasSku = hasSku,
            onlyGroupDish = onlyGroupDish,
            image = image,
            isOpenItem = isOpenItem,
            plu = plu.orEmpty(),
            promotionId = promotionId.orEmpty(),
            isDeleted = isDeleted,
            isActive = isActive,
            openItemTypeId = openItemTypeId,
            tags = tags.orEmpty(),
            hasStock = hasStock,
            linkMenuId = linkMenuId.orEmpty(),
            numberLinkMenuOption = numberLinkMenuOption.orEmpty(),
            orderTypeIds = orderTypeIds,
            hasSkuImage = hasSkuImage,
            isComboFlag = isComboFlag,
            taxId = taxId,
            tbdStatus = tbdStatus,
            isDishQuickAdditionMode = isDishQuickAdditionMode,
            isDishTrending = isDishTrending,
            isDishNew = isDishNew,
            isDishAddedToCart = isDishAddedToCart,
            skus = skus.map { it.toSKUOrder() }.toMutableList(),
            imagePath = imagePath,
            quantity = quantity
        )
    }
}
