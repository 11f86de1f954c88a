/*
 * Builds, for one parent category, a list of its visible subcategories, each with the dishes that
 * can be shown and their stock state. Each list of category-dish relations from the source is
 * filtered and mapped using the repository's setting preferences, which decide the order type,
 * active SKUs and whether CMall dishes are kept.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.component.data.mapper.toCategory
import com.zenmetec.component.data.mapper.toActiveSKU
import com.zenmetec.component.data.mapper.toDish
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.kiosk.repository.database.model.dish.ModelCategoryDishRelation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DishesByCategoryIdFlow(
    private val source: Flow<Any>,
    private val categoryId: Long,
    private val repository: HomeEntityRepository
) : Flow<List<CategoryDishWrapper>> {

    override suspend fun collect(collector: FlowCollector<List<CategoryDishWrapper>>) {
        source.collect {
            // A relation is kept only if its category is a level-2 child of categoryId, is active,
            // is not deleted, has a non-zero tbdStatus, and its order type id text contains the
            // current order type. This is a text search, so with null ids and an order type of 6,
            // the default "1,6" matches.
            val listOfCategories = (it as List<ModelCategoryDishRelation>)
                .filter { relation ->
                    // categories without order types default to "1,6"
                    relation.category.level == 2 && relation.category.parentCategoryId == categoryId && relation.category.isActive == true && relation.category.isDeleted != true && relation.category.tbdStatus != 0 && (relation.category.orderTypeIds ?: "1,6").contains(
                        repository.settingPreferences.orderType.toString()
                    )
                }
                .map { relation ->
                    CategoryDishWrapper(
                        category = relation.category.toCategory(),
                        dishes = relation.dishes.asSequence()
                            .map { dish ->
                                dish.dish.toDish().apply {
                                    // The dish's SKUs are replaced by those active under the
                                    // current settings, in ascending sequence.
                                    skus = dish.skus
                                        .toActiveSKU(repository.settingPreferences)
                                        .sortedBy { sku -> sku.sequence
                                        }
                                }
                            }.distinctBy { dish -> dish.dishId }
                            .filter {
                                // By this point duplicate dishIds have been removed, and the first
                                // one seen is kept; now hidden dishes and dishes with no active
                                // SKUs are dropped.
                                it.activeSkus.isEmpty().not() && it.hideDish == 0
                            }.map {
                                val isTimeToServe = checkTimeToServeValid(it.availableDays, it.availableHours)
                                val isForceOos = it.forceOOS
                                val isOutOfStock = checkDishOutOfStock(it.skus.firstOrNull()?.stock, it.skus.firstOrNull()?.lowStockTrackingThreshold, it.trackStockType)
                                // The dish is out of stock if it is outside its serving days or
                                // hours, is forced out of stock, or its first SKU fails the stock
                                // check. With no SKUs, that check receives null stock and null
                                // threshold.
                                val updatedIsOos = isTimeToServe.not() || isForceOos == true || isOutOfStock
                                // Each SKU gets the same three-way test, using its own stock and
                                // threshold but the dish's tracking type, force flag and serving
                                // time.
                                val updatedSkus = it.skus.map { sku ->
                                    sku.copy(
                                        isOutOfStock = checkDishOutOfStock(
                                            stock = sku.stock,
                                            threshold = sku.lowStockTrackingThreshold,
                                            trackingType = it.trackStockType
                                        ) || it.forceOOS == true || checkTimeToServeValid(
                                            it.availableDays,
                                            it.availableHours
                                        ).not()
                                    )
                                }
                                it.copy(isOutOfStock = updatedIsOos, skus = updatedSkus)
                            }.filter {
                                // filter list should show dish & cmall merge
                                if (repository.settingPreferences.isUsingBobatalk.not()) it.dishType != DishType.CMall.value
                                else true
                            }.toList()
                    )
                }

            // Each source emission produces one list, ordered by category sequence.
            collector.emit(listOfCategories.sortedBy { wrapper -> wrapper.category.sequence })
        }
    }
}
