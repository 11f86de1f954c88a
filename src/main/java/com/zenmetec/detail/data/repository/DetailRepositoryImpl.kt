/*
 * Serves a detail screen's data: the customisation groups of a SKU, the selectable options in a
 * group, a single dish, and the nested customisations of a SKU. Each method reads through a DAO
 * and maps the rows to domain models. Options also pass an availability filter that uses the order
 * type stored in settings, and a feature flag decides whether duplicate options are removed.
 */
package com.zenmetec.detail.data.repository

import com.zenmetec.component.data.mapper.toDish
import com.zenmetec.component.data.mapper.toSKU
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.detail.data.mapper.toCustomisation
import com.zenmetec.detail.data.mapper.toCustomisationList
import com.zenmetec.detail.data.mapper.toCustomisationOption
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.repository.DetailRepository
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class DetailRepositoryImpl @Inject constructor(
    private val dishDao: DishDAO,
    private val customisationDAO: CustomisationDAO,
    private val customisationOptionDAO: CustomisationOptionDAO,
    private val settingsPreferences: SettingsPreferences,
    private val featureFlag: FeatureFlag
) : DetailRepository {
    /**
     * Repeated customisation ids are dropped and the first one in DAO order is kept, so ids [5, 7,
     * 5] become [5, 7].
     */
    override suspend fun getCustomizationList(skuId: Long, isRecommendation: Boolean): List<Customisation> {
        return customisationDAO.getCustomizationListBySkuId(skuId, isRecommendation)
            .toCustomisationList().distinctBy { it.customisationId }
    }

    override suspend fun getCustomizationOptionList(customisationId: Long): List<CustomisationOption> {
        val optionList = customisationOptionDAO
            .getActiveOptionByCustomizationId(customisationId).filter {
                // The domain dish and SKU are built only to run the checks below. The mapping step
                // still receives the raw rows.
                val dish = it.dish.toDish()
                val sku = it.sku.toSKU()
                // An option stays only if all of these hold: its dish is active, not deleted, in
                // stock, offered for the current order type (converted to a string) and has
                // tbdStatus other than 0, and its SKU is not stocked out, is active and is not
                // deleted.
                dish.isActive
                        && dish.isDeleted.not()
                        && dish.hasStock
                        && dish.orderTypeIds.contains(settingsPreferences.orderType.toString())
                        && dish.tbdStatus != 0
                        && sku.isStockOut.not()
                        && sku.isActive
                        && sku.isDeleted.not()
            }.map {
                // The raw dish and SKU rows are passed in so the mapper can derive hasStock,
                // orderTypeIds and tbdStatus from them.
                it.customsiationOption.toCustomisationOption(it.dish, it.sku)
            }

        // When the flag is on, options with the same dishId and skuId pair are reduced to the
        // first one. For example, two options for dish 3 and SKU 9 become one.
        return if (featureFlag.distinctOption) {
            optionList.distinctBy { option -> option.dishId to option.skuId }
        } else optionList
    }

    override suspend fun getDishById(dishId: Long): Dish? {
        // Returns null when the DAO finds no dish with that id.
        return dishDao.getDishByDishId(dishId)?.let {
            it.toDish()
        }
    }

    override suspend fun getNestedCustomizationOption(skuId: Long, isRecommendation: Boolean): List<Customisation> {
        // Unlike getCustomizationList, this method removes no duplicates, so any repeated
        // customisation ids stay in the result.
        return customisationOptionDAO.getNestedCustomizationBySkuId(skuId, isRecommendation).map {
            it.toCustomisation()
        }
    }
}
