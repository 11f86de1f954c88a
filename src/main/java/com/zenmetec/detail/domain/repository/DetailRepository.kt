/*
 * Declares suspend lookups for a dish by id, the customisations of a SKU, and the options
 * belonging to one customisation.
 */
package com.zenmetec.detail.domain.repository

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption

interface DetailRepository {
    /**
     * Returns a nullable Dish, so callers must handle a missing dish.
     */
    suspend fun getDishById(
        dishId: Long
    ): Dish?

    suspend fun getCustomizationList(
        skuId: Long,
        isRecommendation: Boolean
    ): List<Customisation>

    suspend fun getNestedCustomizationOption(
        skuId: Long,
        isRecommendation: Boolean
    ): List<Customisation>

    suspend fun getCustomizationOptionList(
        customisationId: Long
    ): List<CustomisationOption>

}
