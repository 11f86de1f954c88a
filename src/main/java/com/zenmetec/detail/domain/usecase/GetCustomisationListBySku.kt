/*
 * Builds the customisation groups for a SKU and emits them as one state. Each group is loaded with
 * its selection limit capped, then given its options with preselections trimmed to that limit.
 * Options that lead to further customisation get their nested groups loaded. When the param
 * carries an ordered list, preselection and two-column syncing are skipped during loading.
 * Instead, quantities are copied from the ordered list by matching ids, and two-column groups are
 * resynced afterwards. The flow emits CustomisationValid with empty groups dropped, or
 * CustomisationInvalid if any group fails the minimum check.
 */
package com.zenmetec.detail.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.model.CustomisationState
import com.zenmetec.detail.domain.model.GetCustomisationParam
import com.zenmetec.detail.domain.repository.DetailRepository
import com.zenmetec.detail.domain.util.syncWithTwoColumnViewRequirement
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCustomisationListBySku @Inject constructor(
    private val detailRepository: DetailRepository
) : FlowUseCase<GetCustomisationParam, CustomisationState>() {
    override suspend fun rebuild(param: GetCustomisationParam): Flow<CustomisationState> {
        // A non-empty ordered list switches the flow into edit mode. This turns off preselection
        // and the load-time two-column sync, and turns on quantity syncing after loading.
        val isOrderModified = param.orderedCustomisationList.isNotEmpty()
        return flow {
            // Missing or oversized selection limits are capped at 99
            val currentCustomisation = detailRepository.getCustomizationList(param.skuId, param.isRecommendation)
                .map {
                    if (it.maxSelection == 0 || it.maxSelection > 99) {
                        it.copy(maxSelection = 99)
                    } else {
                        it
                    }
                }.toMutableList()
            currentCustomisation.forEach {
                // Running total of preselected quantity accepted so far, reset for each group.
                val pSLimitAtomic = AtomicInteger(0)
                val customisationOptionList = detailRepository.getCustomizationOptionList(it.customisationId).toMutableList()
                customisationOptionList.forEachIndexed { itemIndex, customisationOption ->
                    if (customisationOption.isPreselectedValid && !isOrderModified) {
                        // Options are taken in list order, and an option whose whole preselect
                        // quantity would push the total past maxSelection is unselected rather
                        // than partly kept. Example with max 3 and quantities 2, 2, 1: the first
                        // is kept (total 2), the second is dropped since 2+2 is 4, and the third
                        // is kept (total 3).
                        if (customisationOption.validPreselectQty + pSLimitAtomic.get() > it.maxSelection || pSLimitAtomic.get() >= it.maxSelection) {
                            customisationOption.isPreselected = false
                            customisationOption.preselectedQuantity = 0
                        } else {
                            pSLimitAtomic.addAndGet(customisationOption.validPreselectQty)
                            customisationOption.preselectedQuantity = customisationOption.validPreselectQty
                            customisationOption.quantity = customisationOption.validPreselectQty
                        }
                    }
                    // Nested groups are loaded only for options with a non-negative skuId. When
                    // none survive the filtering in generateNestedCustomisation, the option is
                    // replaced by a copy marked as having no following customisation.
                    if (customisationOption.hasFollowingCustomisation && customisationOption.skuId > -1) {
                        val nestedCustomisation = generateNestedCustomisation(
                            detailRepository,
                            customisationOption,
                            isOrderModified
                        )
                        if (nestedCustomisation.isNotEmpty()) {
                            customisationOption.nestedCustomisation = nestedCustomisation
                        } else {
                            customisationOptionList[itemIndex] = customisationOption.copy(
                                hasFollowingCustomisation = false
                            )
                        }
                    }
                }
                // Edit mode skips this sync here because syncWithOrderedCustomisation applies it
                // after the ordered quantities are copied in.
                val newList = if (it.twoColumn() && !it.showImageCustomisation && !isOrderModified) {
                    customisationOptionList.syncWithTwoColumnViewRequirement(it)
                } else {
                    customisationOptionList
                }
                // Options are appended to the group's own mutable list, so the groups in
                // currentCustomisation are changed in place.
                it.customisationOptionList.addAll(newList)
            }
            // The return value is ignored; the changes land in currentCustomisation because the
            // function writes into that same mutable list.
            if (isOrderModified) {
                syncWithOrderedCustomisation(
                    currentCustomisation,
                    param.orderedCustomisationList
                )
            }
            // Validity is checked before empty groups are dropped. An empty group with
            // minSelection 2 gives a preselected total of 0 and 0 options, both below 2, so the
            // whole result becomes invalid; an empty group with minSelection 0 is simply filtered
            // out.
            if (currentCustomisation.filter { !isCustomisationValid(it) }.isEmpty()) {
                emit(CustomisationState.CustomisationValid(
                    currentCustomisation.filter { it.customisationOptionList.isNotEmpty() }
                ))
            } else {
                emit(CustomisationState.CustomisationInvalid)
            }
        }
    }

    /**
     * Follows the same preselection and two-column steps as the top level but without the cap on
     * maxSelection. With maxSelection 0, the check that the running total is at least 0 is always
     * true, so every preselection is cleared. Groups that end up empty or invalid are dropped, the
     * rest are sorted by sequence, and nesting goes only one level deep.
     */
    private suspend fun generateNestedCustomisation(
        repository: DetailRepository,
        customisationOption: CustomisationOption,
        isItemInEditMode: Boolean,
    ): List<Customisation> {
        val nestedCustomisationList = repository.getNestedCustomizationOption(
            customisationOption.skuId,
            false
        ).toMutableList()
        nestedCustomisationList.forEachIndexed { _, nested ->
            val pSLimitAtomic = AtomicInteger(0)
            val nestedCList = repository.getCustomizationOptionList(nested.customisationId)
                .toMutableList()
            nestedCList.forEachIndexed { nItemIndex, nestedOption ->
                if (nestedOption.isPreselectedValid && !isItemInEditMode) {
                    if (nestedOption.validPreselectQty + pSLimitAtomic.get() > nested.maxSelection ||
                        pSLimitAtomic.get() >= nested.maxSelection
                    ) {
                        nestedOption.isPreselected = false
                        nestedOption.preselectedQuantity = 0
                    } else {
                        pSLimitAtomic.addAndGet(nestedOption.validPreselectQty)
                        nestedOption.preselectedQuantity = nestedOption.validPreselectQty
                        nestedOption.quantity = nestedOption.validPreselectQty
                    }
                }
            }
            val nestedOptions = if (nested.twoColumn() && !nested.showImageCustomisation && !isItemInEditMode) {
                nestedCList.syncWithTwoColumnViewRequirement(nested)
            } else {
                nestedCList
            }
            nested.customisationOptionList.addAll(nestedOptions)
        }
        return nestedCustomisationList.filter {
            it.customisationOptionList.isNotEmpty() && isCustomisationValid(it)
        }.sortedBy { it.sequence }
    }

    private fun isOrderShouldSyncTwoColumn(customisation: Customisation) =
        customisation.twoColumn() && !customisation.showImageCustomisation

    /**
     * Only options that have nested groups are rebuilt, as copies whose nested option lists are
     * resynced for two-column layout; all other options pass through unchanged.
     */
    private fun List<CustomisationOption>.updateOrderedNestedCustomisations() =
        map { customisationOption ->
            if (customisationOption.nestedCustomisation.isNotEmpty()) {
                customisationOption.copy(
                    nestedCustomisation = customisationOption.nestedCustomisation.map { customisation ->
                        customisation.copy(
                            customisationOptionList = customisation.customisationOptionList.syncWithTwoColumnViewRequirement(customisation).toMutableList()
                        )
                    }
                )
            } else { customisationOption }
        }

    /**
     * Each current group takes quantities from the first ordered group with the same
     * customisationId; groups without a match keep their loaded values. Two-column groups without
     * images are then replaced, at the same index, by copies whose nested and own option lists are
     * resynced.
     */
    private fun syncWithOrderedCustomisation(
        currentCustomisationList: MutableList<Customisation>,
        orderedCustomisationList: List<Customisation>
    ): List<Customisation> {
        currentCustomisationList.forEachIndexed { index, customisation ->
            val orderedCustomisation = orderedCustomisationList.firstOrNull()
            { it.customisationId == customisation.customisationId }
            orderedCustomisation?.let {
                updateOrderedQuantities(
                    customisation.customisationOptionList,
                    it.customisationOptionList
                )
            }
            if (isOrderShouldSyncTwoColumn(customisation)) {
                currentCustomisationList[index] = customisation.copy(
                    customisationOptionList = customisation
                        .customisationOptionList
                        .updateOrderedNestedCustomisations()
                        .syncWithTwoColumnViewRequirement(customisation)
                        .toMutableList()
                )
            }
        }
        return currentCustomisationList
    }

    /**
     * Quantities are matched by optionId, using the first match when ids repeat. Options with no
     * match keep their current quantity.
     */
    private fun updateOrderedNestedQuantities(
        currentNestedOptions: List<CustomisationOption>,
        orderedNestedOptions: List<CustomisationOption>
    ) {
        currentNestedOptions.forEach { nestedOption ->
            val orderedNested = orderedNestedOptions.firstOrNull { it.optionId == nestedOption.optionId }
            orderedNested?.let { nestedOption.quantity = it.quantity }
        }
    }

    private fun updateOrderedQuantities(
        currentOptions: List<CustomisationOption>,
        orderedOptions: List<CustomisationOption>
    ) {
        currentOptions.forEach { option ->
            val orderedOption = orderedOptions.firstOrNull { it.optionId == option.optionId }
            orderedOption?.let {
                option.quantity = it.quantity
                // Only the first nested group on each side is synced; if either option has none,
                // nested quantities are left as loaded.
                option.nestedCustomisation.getOrNull(0)?.let { nestedC ->
                    val orderedNestedC = orderedOption.nestedCustomisation.getOrNull(0) ?: return@let
                    updateOrderedNestedQuantities(
                        nestedC.customisationOptionList,
                        orderedNestedC.customisationOptionList,
                    )
                }
            }
        }
    }

    /**
     * A group fails only when all of these hold: minSelection is positive, no option uses quantity
     * selection, the preselected total is below the minimum, and there are fewer options than the
     * minimum. Example with minSelection 3 and no preselection: two plain options fail, while
     * three pass.
     */
    private fun isCustomisationValid(customisation: Customisation): Boolean {
        var isValid = true
        if (customisation.minSelection > 0) {
            val selectionWithQuantity = customisation.customisationOptionList.filter { option ->
                option.isQuantitySelection
            }
            if (selectionWithQuantity.isEmpty() &&
                customisation.customisationOptionList.sumOf { it.preselectedQuantity } < customisation.minSelection
            ) {
                if (customisation.customisationOptionList.size < customisation.minSelection) {
                    isValid = false
                }
            }
        }
        return isValid
    }
}
