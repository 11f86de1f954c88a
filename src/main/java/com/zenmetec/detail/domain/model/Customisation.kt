/*
 * Describes a customisation with selection limits and a mutable option list, read through a
 * Moshi-generated adapter. isCustomisationCompleted totals the option quantities against
 * minSelection and maxSelection, and also requires each selected option's first nested
 * customisation to meet its own minimum. toCustomisationOrder copies every field into the
 * ordercart model.
 */
package com.zenmetec.detail.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customisation(
    val customisationId: Long = -1L,
    val customisationName: String = "",
    val isRecommendation: Boolean = false,
    val isTwoColumnView : Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val minSelection: Int = 0,
    val maxSelection: Int = 0,
    val paidAfter: Int = 0,
    val paidPrice: Double = 0.0,
    val sequence: Int = -1,
    val showImageCustomisation: Boolean = false,
    val headerText: String = "",
    val customisationPrice: Double = 0.0,

    var requestFocus: Boolean = false,
    var customisationOptionList: MutableList<CustomisationOption> = mutableListOf()
) {
    /**
     * Returns false as soon as any selected option's nested minimum is unmet, before the top-level
     * limits are checked.
     */
    fun isCustomisationCompleted(): Boolean {

        var totalSelectedQuantity = 0

        // check nested
        customisationOptionList.forEach { option ->
            totalSelectedQuantity += option.quantity
            // Only options with a positive quantity and the follow-up flag are checked, and only
            // their first nested customisation.
            if (option.quantity > 0 && option.hasFollowingCustomisation && option.nestedCustomisation.isNotEmpty()) {
                val subCustomisation = option.nestedCustomisation.first()

                // Sums the nested quantities, so options of 1 and 2 give 3; an empty list gives 0
                // through reduceOrNull.
                val totalNestedSelected = subCustomisation.customisationOptionList.map { it.quantity }.reduceOrNull { acc, next -> acc + next } ?: 0
                if (totalNestedSelected < subCustomisation.minSelection) {
                    return false
                }
            }
        }

        // check top level
        if (totalSelectedQuantity < minSelection) return false
        // With the default maxSelection of 0, any nonzero selection fails here.
        if (totalSelectedQuantity > maxSelection) return false

        // no selection made at all
        if (totalSelectedQuantity == 0) return false

        return true
    }

    /**
     * A limit of exactly 1 forces the two-column layout, whatever isTwoColumnView says.
     */
    fun twoColumn(): Boolean = maxSelection == 1 || isTwoColumnView

    fun toCustomisationOrder(): com.zenmetec.ordercart.domain.model.Customisation {
        // Options are converted one by one, in list order, into a new mutable list.
        val customOptionOrderList: MutableList<com.zenmetec.ordercart.domain.model.CustomisationOption> = customisationOptionList.map { customisationOption ->
            customisationOption.toCustomOptionOrder()
        }.toMutableList()

        return com.zenmetec.ordercart.domain.model.Customisation(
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
            customisationOptionList = customOptionOrderList,
        )
    }
}
