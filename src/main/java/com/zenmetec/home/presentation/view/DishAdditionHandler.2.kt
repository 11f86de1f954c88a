package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

/**
 * Returns one remembered handler that picks between quick add, opening details and the stock-out
 * dialog for a tapped dish.
 */
@Composable
private fun dishAdditionHandler(
    homeSetupState: State<HomeSetupModel?>,
    model: HomeViewModel,
    builder: OrderCartBuilder,
    onDetail: (DetailViewParam) -> Unit,
    categoryState: State<Category?>,
    subCategoryState: MutableState<Category?>,
    dialogState: MutableState<HomeDialogState?>
): (Category, Category, Dish) -> Unit {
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
                showStockOutAction(dialogState)
            )
        }
    }
}
