/*
 * Turns each dish list emitted upstream into two category groups for the downstream collector.
 * Personalisation entries are matched to dishes by dish id, and the matches are filtered for
 * availability. The survivors fill a recommended group and a top-ordered group ranked by the
 * repository.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.component.data.mapper.toDish
import com.zenmetec.component.data.mapper.toSKU
import com.zenmetec.component.domain.constant.CategoryType
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.home.domain.model.PersonalisationDishSku
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku
import kotlinx.coroutines.flow.FlowCollector

internal class PersonalisationDishesMapCollector(private val collector: FlowCollector<List<CategoryDishWrapper>>,
                                        private val personalisations: List<Personalisation>,
                                        private val repository: HomeEntityRepository,
                                        private val categories: List<Category>,
) :
    FlowCollector<List<DishWithSku>> {
    /**
     * Runs once per upstream list, so the settings' order type is re-read each time.
     */
    override suspend fun emit(value: List<DishWithSku>) {
        // On duplicate dish ids, associateBy keeps the last personalisation.
        val map = personalisations.associateBy { it.dishId }
        // Dishes with no personalisation entry are dropped here, before any availability check.
        val personalisedDishes = value.mapNotNull {
            val personalisation = map[it.dish.dishId.toInt()]
            personalisation?.let { p ->
                val dish = with(it.dish.toDish()) {
                    copy(
                        skus = it.skus.map {
                            it.toSKU()
                        }
                    )
                }
                PersonalisationDishSku(p, dish)
            }
        }
        val availableDishes = personalisedDishes
            .filter {
                val dish = it.dish
                // SKU referenced by the personalisation entry, -1 when its id is not numeric
                val sku = if (dish.skus.isEmpty()) null
                else
                    dish.skus.find { s -> s.skuId == (it.personalisation.skuId.toLongOrNull() ?: -1L) }
                // A dish is kept only if it is offered for the current order type, active,
                // undeleted and its tbdStatus is not 0. Type 2 entries skip the SKU check; all
                // others need a matching active, undeleted SKU. Example: skuId "x" maps to -1, so
                // such an entry passes only as type 2 or if some SKU has id -1.
                dish.orderTypeIds.contains(repository.settingPreferences.orderType.toString()) && dish.isActive && dish.tbdStatus != 0 && !dish.isDeleted && (it.personalisation.type == 2 || sku != null && sku.isActive && !sku.isDeleted)
            }

        // Ranking receives every available dish, not only the type 2 ones shown in the recommended
        // group.
        val topSellingItems = repository.getTopOrderedDishes(availableDishes)

        val results = ArrayList<CategoryDishWrapper>()

        // A category with type RECOMMENDATION from the supplied list takes priority over the built-in
        // default.
        val category =
            this.categories.firstOrNull { it.categoryType == CategoryType.RECOMMENDATION }
                ?: Category(
                    categoryName = "Recommended For You",
                    isPersonalised = true,
                    isRecommended = true,
                    categoryType = CategoryType.RECOMMENDATION
                )

        results.add(CategoryDishWrapper(category, availableDishes
            .filter { it.personalisation.type == 2 }
            .map { it.dish }))

        // Same fallback rule as above, keyed on category type TOP_ORDER.
        val topOrderedCategory =
            this.categories.firstOrNull { it.categoryType == CategoryType.TOP_ORDER }
                ?: Category(
                    categoryName = "Your Top Ordered Items",
                    isPersonalised = true,
                    categoryType = CategoryType.TOP_ORDER
                )

        results.add(CategoryDishWrapper(topOrderedCategory, topSellingItems))

        // Always emits exactly two groups, recommended first, even when either is empty.
        collector.emit(results)
    }

}
