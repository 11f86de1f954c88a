/*
 * Handles a tap on a dish and decides what happens next. It first records which subcategory the
 * dish belongs to. It then passes the dish, the current home setup and three outcomes to
 * onDishAdditionModeHandle, which picks one: a quick-add action, opening the detail view, or
 * showing the stock-out dialog. The class implements (Dish, Boolean) -> Unit, so an instance can
 * be passed wherever a dish-click lambda is expected.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

class DishClickHandler(
    private val dishesState: State<List<CategoryDishWrapper>>,
    private val subcategoryState: MutableState<Category?>,
    private val homeSetupState: State<HomeSetupModel?>,
    private val viewModel: HomeViewModel,
    private val builder: OrderCartBuilder,
    private val categoryState: State<Category?>,
    private val onDetailView: (DetailViewParam) -> Unit,
    private val dialogState: MutableState<HomeDialogState>,
) : (Dish, Boolean) -> Unit {

    override fun invoke(dish: Dish, isDefault: Boolean) {
        val dishes = dishesState.value

        // This is set before anything else, so the quick-add action and the detail lambda see the
        // tapped dish's subcategory when they read subcategoryState.
        subcategoryState.value = dishes.getSubcategory(dish.dishId)

        onDishAdditionModeHandle(
            dish,
            homeSetupState.value,
            QuickAddDishAction(
                dish,
                viewModel,
                builder,
                isDefault,
                categoryState,
                subcategoryState,
                dialogState
            ),
            {
                // The category and subcategory are read when this runs, not when the handler was
                // built, so they reflect the update made above.
                onDetailView(
                    DetailViewParam(
                        dish,
                        categoryState.value,
                        subcategoryState.value
                    )
                )
            },
            {
                // This replaces whatever dialog state is current.
                dialogState.value = HomeDialogState.OnStockOut
            }
        )
    }
}
