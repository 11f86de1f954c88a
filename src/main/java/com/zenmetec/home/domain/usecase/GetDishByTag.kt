/*
 * Streams the dishes that match a list of tags and keeps them current with the order cart.
 * Whenever the search flow or the cart flow emits, each dish gets its cart quantity. Only entries
 * whose subcategory and dish both list the current order type are kept. A dish is marked as having
 * no stock when its category is out of stock.
 */
package com.zenmetec.home.domain.usecase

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

class GetDishByTag @Inject constructor(
    private val searchRepository: SearchRepository,
    private val settingsPreferences: SettingsPreferences,
    private val getAllOrderCartFlow: GetAllOrderCartFlow,
) : FlowUseCase<List<Tag>, List<CategoryDishSearchWrapper>>() {
    override suspend fun rebuild(param: List<Tag>): Flow<List<CategoryDishSearchWrapper>> {
        // Only the tag ids are passed on to the repository.
        val tagIds = param.map { it.tagId }

        // combine emits only after both flows have emitted once, then reruns the block on each
        // later emission from either.
        return combine(
            searchRepository.getDishByTagId(tagIds),
            getAllOrderCartFlow.rebuild(SuspendUseCase.None)
        ) { orderCartData, cartData ->

            // Set quantity from cart data, if existed.
            orderCartData.forEach {
                // When several cart entries share a dish id, the last one wins; a dish absent from
                // the cart gets a quantity of zero.
                it.dish.quantity = 0
                cartData.forEach { cart ->
                    if (it.dish.dishId == cart.dish?.dishId) {
                        it.dish.quantity = cart.quantity
                    }
                }
            }

            // Filter by order type.
            val filterSubCategory = orderCartData.filter {
                // The order type is compared by its string form, so 2 matches "2". It is read on
                // every emission, so a changed setting applies at the next search or cart update.
                it.subCategory.orderTypeIds.contains(settingsPreferences.orderType.toString())
            }

            val filterDish = filterSubCategory.filter {
                it.dish.orderTypeIds.contains(settingsPreferences.orderType.toString())
            }

            return@combine filterDish.map { eachData ->
                filterDishes(eachData, eachData.category)
            }
        }
    }

    private fun filterDishes(
        currentWrapper: CategoryDishSearchWrapper,
        parentCategory: Category
    ): CategoryDishSearchWrapper {
        val dish = currentWrapper.dish

        if (parentCategory.isStockOut) {
            currentWrapper.category.isStockOut = true
        }

        // This only ever sets hasStock to false and never back to true.
        if (currentWrapper.category.isStockOut || parentCategory.isStockOut) {
            dish.hasStock = false
        }

        // The new wrapper holds the same category, subCategory and dish objects, so the changes
        // made above are visible through it.
        return CategoryDishSearchWrapper(
            currentWrapper.category,
            currentWrapper.subCategory,
            currentWrapper.dish,
        )
    }
}
