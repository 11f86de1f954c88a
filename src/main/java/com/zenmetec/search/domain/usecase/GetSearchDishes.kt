/*
 * Builds the live list of dishes for a search query and a set of filter tags. The repository's
 * search flow is combined with the order cart flow, so the list is rebuilt whenever either one
 * emits. On each rebuild, cart quantities are copied onto the dishes. An entry is kept only when
 * both its subcategory and its dish list the current order type. Category stock-outs are then
 * pushed down to the subcategory and dish, the entries are sorted by lowercase name, and the tag
 * filter is applied last.
 */
package com.zenmetec.search.domain.usecase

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

class GetSearchDishes @Inject constructor(
    private val searchRepository: SearchRepository,
    private val settingsPreferences: SettingsPreferences,
    private val getAllOrderCartFlow: GetAllOrderCartFlow
) : FlowUseCase<
        GetSearchDishes.GetSearchDishesParam,
        List<CategoryDishSearchWrapper>
        >() {

    data class GetSearchDishesParam(
        val query: String,
        val filterTags: List<Tag>
    )

    override suspend fun rebuild(param: GetSearchDishesParam): Flow<List<CategoryDishSearchWrapper>> {
        val searchFlow: Flow<List<CategoryDishSearchWrapper>> = searchRepository.search(param.query)
        /**
         * The cart use case takes no input, so it is rebuilt with SuspendUseCase.None.
         */
        val cartFlow = getAllOrderCartFlow.rebuild(SuspendUseCase.None)
        /**
         * Re-runs whenever either the search results or the cart emit. Quantities are written onto
         * the shared dish objects in place, so a dish absent from the cart is reset to zero first.
         */
        return searchFlow.combine(cartFlow) { wrappers, cartItems ->
            // Copy the quantities in the cart onto the matching search results.
            wrappers.forEach { it.dish.quantity = 0 }
            // Every cart entry is checked against every result, and a later matching entry
            // overwrites an earlier one, so quantities are not summed. Cart entries with
            // quantities 2 then 3 for the same dish id leave the dish at 3.
            for (cart in cartItems) {
                for (wrapper in wrappers) {
                    val cartDish = cart.dish
                    if (cartDish != null && cartDish.dishId == wrapper.dish.dishId) {
                        wrapper.dish.quantity = cart.quantity
                    }
                }
            }
            // The order type is read from the settings on every emission, so a change shows up
            // only on the next emission of either flow.
            val filteredWrappers = wrappers
                .filter {
                    it.subCategory.orderTypeIds.contains(settingsPreferences.orderType.toString())
                }
            val dishOrderType = filteredWrappers.filter {
                it.dish.orderTypeIds.contains(settingsPreferences.orderType.toString())
            }
            val dishes = dishOrderType
                .map { filterDishes(it) }
                .sortedBy { it.dish.name?.lowercase() }
            filterDishesByTag(dishes, param.filterTags)
        }
    }

    private fun filterDishesByTag(
        wrappers: List<CategoryDishSearchWrapper>,
        filterTags: List<Tag>
    ): List<CategoryDishSearchWrapper> {
        // An empty filter list keeps every entry. Otherwise an entry is kept when at least one
        // filter tag id appears in its dish tags.
        return wrappers
            .filter { wrapper ->
                filterTags.isEmpty() || run {
                    // Dish tags are a comma-separated string and empty pieces are dropped, so
                    // "3,,7" gives 3 and 7, and a filter tag with id 7 keeps the dish. A null tags
                    // value gives no tags, so that dish is dropped whenever filters are set.
                    val dishTags = wrapper.dish.tags?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
                    val filterTagIds = filterTags.map { it.tagId.toString() }
                    //Keep the dish if its tags intersect the filter tags.
                    filterTagIds.intersect(dishTags.toSet()).isNotEmpty()
                }
            }
    }

    /**
     * Mutates the shared category, subcategory and dish objects in place, then wraps the same
     * objects in a new wrapper. The flags are only ever set toward out-of-stock, never cleared
     * here.
     */
    private fun filterDishes(currentWrapper: CategoryDishSearchWrapper): CategoryDishSearchWrapper {
        val dish = currentWrapper.dish
        val category = currentWrapper.category
        val subCategory = currentWrapper.subCategory

        if(category.isStockOut)
            subCategory.isStockOut = true
        
        if(category.isStockOut || subCategory.isStockOut)
            dish.hasStock = false
        
        return CategoryDishSearchWrapper(category, subCategory, dish)
    }

}
