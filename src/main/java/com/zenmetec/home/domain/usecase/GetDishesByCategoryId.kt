/*
 * Turns the repository's stream of category-and-dish lists for the given category into what gets
 * shown. Each emitted list has cart quantities copied onto its dishes and is cut down to the
 * categories and dishes offered for the order type stored in settings. It also takes on the parent
 * category's stock-out state, drops categories left empty, and is then narrowed by the selected
 * tags. Dish and category objects are changed in place.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.repository.HomeRepository
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCart
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class GetDishesByCategoryId @Inject constructor(
    private val homeRepository: HomeRepository,
    val settingsPreferences: SettingsPreferences,
    val getAllOrderCart: GetAllOrderCart
) : FlowUseCase<GetDishesByCategoryId.GetDishesByCategoryParam, List<CategoryDishWrapper>>() {

    /**
     * The parent's stock-out flag is written onto the category only when at least one dish passes
     * the order-type check, because the write sits inside the per-dish map. Once either category
     * is stock-out, every kept dish gets hasStock set to false.
     */
    fun filterDishes(currentWrapper: CategoryDishWrapper, parentCategory: Category): CategoryDishWrapper {
        val filteredDishes = currentWrapper.dishes
            .filter { it.orderTypeIds.contains(settingsPreferences.orderType.toString()) }
            .map { dish ->
                if (parentCategory.isStockOut) {
                    currentWrapper.category.isStockOut = parentCategory.isStockOut
                }
                if (currentWrapper.category.isStockOut || parentCategory.isStockOut) {
                    dish.hasStock = false
                }
                dish
            }
        return CategoryDishWrapper(currentWrapper.category, filteredDishes)
    }

    fun filterDishesByTag(wrappers: List<CategoryDishWrapper>, filterTags: List<Tag>): List<CategoryDishWrapper> = wrappers.map { wrapper ->
        val dishes = wrapper.dishes.filter {
            if (filterTags.isEmpty()) true else {
                // Null or empty tag strings yield no IDs; for example "3,,7" gives 3 and 7, so a
                // selected tag 7 keeps the dish. With no selected tags every dish stays, and
                // wrappers emptied here are not removed.
                val tags = it.tags?.split(",")?.filter(String::isNotEmpty) ?: emptyList<String>()
                filterTags.map { tag -> tag.tagId.toString() }.intersect(tags.toSet()).isNotEmpty()
            }
        }
        CategoryDishWrapper(wrapper.category, dishes)
    }

    override suspend fun rebuild(param: GetDishesByCategoryParam) =
        homeRepository.getDishesByCategoryId(param.category.categoryId).map { list ->
            // Copy the quantities already in the cart onto the matching dishes
            (getAllOrderCart.build()).forEach { orderCart ->
                list.forEach { categoryDish ->
                    categoryDish.dishes.forEach {
                        // Dishes absent from the cart keep their existing quantity; if several
                        // cart entries share a dish ID, the last one wins.
                        if (orderCart.dish?.dishId == it.dishId) it.quantity = orderCart.quantity
                    }
                }
            }
            // Empty categories are removed before tag filtering, so only the order-type and stock
            // rules decide which categories disappear.
            val filter = list
                .filter { it.category.orderTypeIds.contains(settingsPreferences.orderType.toString()) }
                .map { filterDishes(it, param.category) }
                .filter { it.dishes.isNotEmpty() }
                .let { filterDishesByTag(it, param.tags) }
            filter
        }

    data class GetDishesByCategoryParam(val category: Category, val tags: List<Tag>)
}
