/*
 * Streams dishes matching a list of tags, merged with the order cart. rebuild combines the
 * repository's tag search flow with the cart flow. On each emission it writes cart quantities onto
 * the dishes, keeps entries whose subcategory and dish both list the configured order type, and
 * pushes stock-out status downward through filterDishes. Search results are mutated in place.
 */
package com.zenmetec.search.domain.usecase

import com.zenmetec.component.domain.model.Category
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCartFlow
import com.zenmetec.search.domain.model.CategoryDishSearchWrapper
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.domain.repository.SearchRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Deprecated(
    "We wrap the feature with the Search you can use `GetSearchDishes`",
    level = DeprecationLevel.WARNING
)
class GetTagDishes @Inject constructor(
    private val searchRepository: SearchRepository,
    private val settingsPreferences: SettingsPreferences,
    private val getAllOrderCartFlow: GetAllOrderCartFlow
) : FlowUseCase<List<Tag>, List<CategoryDishSearchWrapper>>() {

    /**
     * Mutates the given subcategory and dish instead of copying them, and returns a new wrapper
     * holding the same references. Stock status only moves toward out of stock: a stock-out parent
     * marks the subcategory, and either one being out sets hasStock to false. Nothing here sets it
     * back to true.
     */
    private fun filterDishes(
        currentWrapper: CategoryDishSearchWrapper,
        parentCategory: Category
    ): CategoryDishSearchWrapper {
        val dish = currentWrapper.dish
        if (parentCategory.isStockOut) {
            currentWrapper.subCategory.isStockOut = true
        }
        if (currentWrapper.subCategory.isStockOut || parentCategory.isStockOut) {
            dish.hasStock = false
        }
        return CategoryDishSearchWrapper(
            category = currentWrapper.category,
            subCategory = currentWrapper.subCategory,
            dish = currentWrapper.dish
        )
    }

    private fun getOtherCategory(tags: List<Tag>): Category {
        return Category(
            -2L,
            "Other from ${tags.forEach { it.tagName }}",
            0L,
            false,
            0,
            "",
            true,
            0L,
            0,
            false,
            "",
            "",
            0,
            "",
            0,
            false,
            false,
            false,
            ""
        )
    }

    /**
     * Emits whenever either the search flow or the cart flow emits, and reruns the whole merge
     * each time.
     */
    override suspend fun rebuild(tags: List<Tag>): Flow<List<CategoryDishSearchWrapper>> {
        val searchDishData = searchRepository.getDishByTagId(tags.map { it.tagId })
        val currentOrderCart = getAllOrderCartFlow.rebuild(SuspendUseCase.None)
        return searchDishData.combine(currentOrderCart) { searchDish, orderCartList ->
            // Copy the cart quantities onto the matching search results
            searchDish.forEach { dishWrapper -> dishWrapper.dish.quantity = 0 }
            // Quantities are zeroed before copying, so a dish removed from the cart drops back to
            // 0. If two cart entries share a dishId, the later one's quantity wins.
            orderCartList.forEach { orderCart ->
                searchDish.forEach { dishWrapper ->
                    if (dishWrapper.dish.dishId == orderCart.dish?.dishId) {
                        dishWrapper.dish.quantity = orderCart.quantity
                    }
                }
            }
            // The order type is read from settings on every emission and matched by its string
            // form, so a changed setting only shows up when one of the flows emits again.
            searchDish.filter {
                it.subCategory.orderTypeIds.contains(settingsPreferences.orderType.toString())
            }.filter {
                it.dish.orderTypeIds.contains(settingsPreferences.orderType.toString())
            }.map {
                filterDishes(it, it.category)
            }
        }
    }
}
