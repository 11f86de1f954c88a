/*
 * Each of the three entry points sends a dish-add request through onDishAdditionModeHandle,
 * passing the current setup and one callback each for quick add, normal add and stock-out.
 * DishAdditionHandler serves the category grid and records the dish's subcategory before routing.
 * The dishAdditionHandler composable builds a remembered lambda for a dish already paired with its
 * category and subcategory. RecommendationDishAdditionHandler does the same for recommended dishes
 * with a chosen quantity. The setup is read from State at call time, so each call sees the latest
 * value.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Holds the grid's dish list and the shared UI state. Each invocation builds fresh action objects
 * for the given dish and increase flag.
 */
internal class DishAdditionHandler(
    private val categoryDishes: List<CategoryDishWrapper>,
    private val subcategoryState: MutableState<Category?>,
    private val setupState: State<HomeSetupModel?>,
    private val model: HomeViewModel,
    private val builder: OrderCartBuilder,
    private val categoryState: State<Category?>,
    private val dialogState: MutableState<HomeDialogState>,
    private val openDetail: (param: DetailViewParam) -> Unit,
) : (Dish, Boolean) -> Unit {
    override fun invoke(dish: Dish, increase: Boolean) {
        // This is updated first so that subcategoryState, which both add actions receive, already
        // refers to this dish's subcategory when they run.
        subcategoryState.value = categoryDishes.getSubcategory(dish.dishId)
        
        onDishAdditionModeHandle(
            dish = dish,
            setup = setupState.value,
            onQuickAddModeClicked = QuickAddDishAction(
                dish = dish,
                model = model,
                builder = builder,
                increase = increase,
                categoryState = categoryState,
                subcategoryState = subcategoryState,
                dialogState = dialogState
            ),
            onNormalAddModeClicked = AddDishAction(
                openDetail = openDetail,
                dish = dish,
                model = model,
                builder = builder,
                increase = increase,
                subcategoryState = subcategoryState,
                categoryState = categoryState,
                dialogState = dialogState
            ),
            onStockoutDish = StockOutAction(dialogState)
        )
    }
}

/**
 * Returns a lambda that is remembered and rebuilt only when one of the seven keys changes. Because
 * it holds State objects rather than their values, homeSetupState.value is read on every call.
 */
@Composable
internal fun dishAdditionHandler(
    homeSetupState: State<HomeSetupModel?>,
    model: HomeViewModel,
    builder: OrderCartBuilder,
    onDetail: (DetailViewParam) -> Unit,
    categoryState: State<Category?>,
    subCategoryState: MutableState<Category?>,
    dialogState: MutableState<HomeDialogState>
): (Category, Category, Dish) -> Unit {
    // Here the quick-add slot gets addDishAction with the caller's category pair, and the
    // normal-add slot opens the detail view instead of adding.
    return remember(
        homeSetupState,
        model,
        builder,
        onDetail,
        categoryState,
        subCategoryState,
        dialogState
    ) {
        { selectedDishCategory: Category, selectedDishSubCategory: Category, dish: Dish ->
            onDishAdditionModeHandle(
                dish,
                homeSetupState.value,
                addDishAction(
                    model,
                    builder,
                    dish,
                    selectedDishCategory,
                    selectedDishSubCategory
                ),
                openDetailAction(
                    onDetail,
                    dish,
                    categoryState,
                    subCategoryState
                ),
                StockOutAction(dialogState)
            )
        }
    }
}

/**
 * Takes the quantity from the caller and the categories from the recommendation itself, so it
 * needs no grid lookup.
 */
class RecommendationDishAdditionHandler(
    private val setupState: State<HomeSetupModel?>,
    private val model: HomeViewModel,
    private val builder: OrderCartBuilder,
    private val action: (DetailViewParam) -> Unit,
    private val dialogState: MutableState<HomeDialogState>,
) : (DishWithParentCategory, Int) -> Unit {
    override fun invoke(
        dishWithParent: DishWithParentCategory,
        quantity: Int,
    ) {
        val dish = dishWithParent.dish
        // Quick add goes to AddDishFromRecommendation, which also removes the dish from the list.
        // Normal add opens the detail view with the recommendation's categories, and a stocked-out
        // dish shows the stock-out dialog.
        onDishAdditionModeHandle(
            dish,
            setupState.value,
            AddDishFromRecommendation(
                model,
                builder,
                dish,
                quantity,
                dishWithParent,
            ),
            OpenDishDetail(action, dish, dishWithParent),
            ShowStockOutDialog(dialogState),
        )
    }
}
