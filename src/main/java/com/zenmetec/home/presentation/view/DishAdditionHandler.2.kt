package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

/**
 * Chooses among quick add, opening details, or the stock-out dialog for a dish, based on the
 * current setup.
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
