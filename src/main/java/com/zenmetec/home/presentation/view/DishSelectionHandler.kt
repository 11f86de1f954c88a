/*
 * Turns a tapped dish into an order action. The composable factory and the DishSelectionHandler
 * class both start the same way. Each first writes the subcategory that holds the dish into the
 * shared subcategory state, and then calls onDishAdditionModeHandle with the home setup model and
 * three callbacks in this order: quick add, detail, stock out. The composable builds those
 * callbacks from the neighbouring helper files. The class writes them inline, with a
 * subcategory-type check and invalid-dish dialogs.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

@Composable
internal fun dishSelectionHandler(
    categoryDishWrappersState: State<List<CategoryDishWrapper>>,
    subCategoryState: MutableState<Category?>,
    homeSetupState: State<HomeSetupModel?>,
    model: HomeViewModel,
    builder: OrderCartBuilder,
    categoryState: State<Category?>,
    onDetail: (DetailViewParam) -> Unit,
    dialogState: MutableState<HomeDialogState>
): (Dish) -> Unit {
    // The lambda is rebuilt only when one of these eight objects changes identity. State values
    // are read through .value inside it, so a change of value does not need a new lambda.
    return remember(
        categoryDishWrappersState,
        subCategoryState,
        homeSetupState,
        model,
        builder,
        categoryState,
        onDetail,
        dialogState
    ) {
        { dish: Dish ->
            // Select the subcategory the dish belongs to before handling the addition
            subCategoryState.value = categoryDishWrappersState.value.getSubcategory(dish.dishId)
            // This runs after the subcategory write, so every callback built here and its later
            // state reads see the subcategory of the tapped dish.
            onDishAdditionModeHandle(
                dish,
                homeSetupState.value,
                addDishFromListAction(
                    model,
                    builder,
                    dish,
                    categoryState,
                    subCategoryState
                ),
                openDetailFromListAction(
                    onDetail,
                    dish,
                    categoryState,
                    subCategoryState
                ),
                showStockOutFromListAction(dialogState)
            )
        }
    }
}

/**
 * Nothing here is remembered, so the caller owns the instance's lifetime. Dishes is a plain list
 * fixed at construction, while the composable version reads a state on each tap.
 */
class DishSelectionHandler(
    private val dishes: List<CategoryDishWrapper>,
    private val subcategoryState: MutableState<Category?>,
    private val homeSetupState: State<HomeSetupModel?>,
    private val viewModel: HomeViewModel,
    private val builder: OrderCartBuilder,
    private val categoryState: State<Category?>,
    private val dialogState: MutableState<HomeDialogState>,
    private val onDetailView: (DetailViewParam) -> Unit,
) : (Dish) -> Unit {

    override fun invoke(dish: Dish) {
        // Written before any callback runs, so every DetailViewParam and every subcategory order
        // below uses the tapped dish's subcategory.
        subcategoryState.value = dishes.getSubcategory(dish.dishId)

        onDishAdditionModeHandle(
            dish,
            homeSetupState.value,
            {
                // Quick-add callback. A valid dish goes up by one; any other dish only raises the
                // invalid-dish dialog.
                if (dish.isDishValid) {
                    onQuickAddModeHandle(
                        viewModel,
                        builder,
                        dish,
                        dish.quantity + 1L,
                        categoryState.value?.toCategoryOrder(),
                        subcategoryState.value?.toCategoryOrder()
                    )
                } else {
                    // Built with true and no follow-up action, unlike the false dialog in the
                    // detail callback, which carries a lambda that opens the detail view.
                    dialogState.value = HomeDialogState.OnInvalidDish(true)
                }
            },
            {
                // Despite its name, this local holds the subcategory state's value, and only its
                // type is tested.
                val category = subcategoryState.value
                // Subcategories without a type always open the detail view
                if ((category?.categoryType ?: -1) == -1)
                    onDetailView(
                        DetailViewParam(
                            dish,
                            categoryState.value,
                            subcategoryState.value
                        )
                    )
                else {
                    // Once the subcategory has a type, a valid dish is quick-added by one here
                    // instead of opening the detail view.
                    if (dish.isDishValid) {
                        val quantity = dish.quantity + 1L
                        onQuickAddModeHandle(
                            viewModel,
                            builder,
                            dish,
                            quantity,
                            categoryState.value?.toCategoryOrder(),
                            subcategoryState.value?.toCategoryOrder()
                        )
                    } else if (dish.preselectedCustomisationOptions.isNotEmpty()) {
                        // The dialog's lambda reads both states only when it runs, so it passes
                        // the selection current at that time.
                        dialogState.value =
                            HomeDialogState.OnInvalidDish(
                                false,
                                {
                                    onDetailView(
                                        DetailViewParam(
                                            dish,
                                            categoryState.value,
                                            subcategoryState.value
                                        )
                                    )
                                })
                    } else {
                        // A dish that is not valid and has nothing preselected opens the detail
                        // view directly, with no dialog.
                        onDetailView(
                            DetailViewParam(
                                dish,
                                categoryState.value,
                                subcategoryState.value
                            )
                        )
                    }
                }
            },
            {
                // Stock-out callback: it only overwrites the dialog state.
                dialogState.value = HomeDialogState.OnStockOut
            }
        )
    }
}
