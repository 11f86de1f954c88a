/*
 * Builds the click handlers that add a dish to the order. The plain function always raises the
 * quantity by one. The class picks one of three outcomes: a quick add or remove, the detail view,
 * or an invalid-dish dialog. Both paths end in onQuickAddModeHandle with the view model, the cart
 * builder and the category orders. The class reads category and subcategory from Compose state
 * when it is clicked, not when it is built.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailViewParam

/**
 * Category and subcategory are captured as fixed objects, so later changes in the selection never
 * reach this lambda. Only their orders are computed, and that happens on each click.
 */
internal fun addDishAction(
    model: HomeViewModel,
    builder: OrderCartBuilder,
    dish: Dish,
    category: Category,
    subCategory: Category
): () -> Unit {
    return {
        // The quantity is read from the captured dish at click time and raised by one, e.g. 2
        // becomes 3. No direction flag is passed, unlike the class below.
        onQuickAddModeHandle(
            model,
            builder,
            dish,
            dish.quantity + 1,
            category.toCategoryOrder(),
            subCategory.toCategoryOrder()
        )
    }
}

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument callback is expected.
 * The increase flag decides whether a quick action adds or removes one.
 */
internal class AddDishAction(
    private val openDetail: (param: DetailViewParam) -> Unit,
    private val dish: Dish,
    private val model: HomeViewModel,
    private val builder: OrderCartBuilder,
    private val increase: Boolean,
    private val subcategoryState: MutableState<Category?>,
    private val categoryState: State<Category?>,
    private val dialogState: MutableState<HomeDialogState>,
) : () -> Unit {
    override fun invoke() {
        // Read once for the branch test. Later branches read subcategoryState.value again, so a
        // change made in between would show up only there.
        val subcategory = subcategoryState.value
        
        // The branches are checked in order. The subcategory test wins even for a valid dish, and
        // the preselection test runs only for dishes that are not valid.
        when {
            // Open detail when the subcategory is missing or has no category type
            (subcategory?.categoryType ?: -1) == -1 -> {
                openDetail(
                    DetailViewParam(
                        dish = dish,
                        category = categoryState.value,
                        subcategory = subcategoryState.value
                    )
                )
            }
            
            // Quick add for valid dishes
            dish.isDishValid -> {
                // With increase false, a quantity of 1 becomes 0. The flag itself is also passed
                // along, and either category order is null when its state holds null.
                onQuickAddModeHandle(
                    model,
                    builder,
                    dish,
                    if (increase) dish.quantity.inc()
                    else dish.quantity.dec(),
                    categoryState.value?.toCategoryOrder(),
                    subcategoryState.value?.toCategoryOrder(),
                    increase,
                )
            }
            
            // Open detail when no customisation options are preselected
            dish.preselectedCustomisationOptions.isEmpty() -> {
                openDetail(
                    DetailViewParam(
                        dish = dish,
                        category = categoryState.value,
                        subcategory = subcategoryState.value
                    )
                )
            }
            
            // Invalid preselection: show the dialog, which can open the detail view
            else -> {
                // The dialog gets false and an OpenDetailAction as onNext. That action reads the
                // states again when it is invoked, so the detail view gets the selection current
                // at that moment.
                dialogState.value =
                    HomeDialogState.OnInvalidDish(
                        false,
                        onNext = OpenDetailAction(
                            openDetail = openDetail,
                            dish = dish,
                            categoryState = categoryState,
                            subcategoryState = subcategoryState
                        )
                    )
            }
        }
    }
}
