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

/**
 * Remembered handler for taps from the dish list; it derives the subcategory from the tapped dish
 * rather than taking it as an argument.
 */
@Composable
private fun dishSelectionHandler(
    categoryDishWrappersState: State<List<CategoryDishWrapper>>,
    subCategoryState: MutableState<Category?>,
    homeSetupState: State<HomeSetupModel?>,
    model: HomeViewModel,
    builder: OrderCartBuilder,
    categoryState: State<Category?>,
    onDetail: (DetailViewParam) -> Unit,
    dialogState: MutableState<HomeDialogState?>
): (Dish) -> Unit {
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
            subCategoryState.value = getSubcategory(
                categoryDishWrappersState.value,
                dish.dishId
            )
            // Must follow the subcategory write: the actions below read subCategoryState when they
            // run, so reordering would send the previous subcategory.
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
