/*
 * Two equivalent ways to open the detail view for a dish: a factory that returns a lambda, and a
 * class that implements () -> Unit. Both read the category and subcategory states only when
 * invoked, so the DetailViewParam carries the selection at that moment, not the selection when the
 * action was built.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.domain.param.DetailViewParam

internal fun openDetailAction(
    onDetail: (DetailViewParam) -> Unit,
    dish: Dish,
    categoryState: State<Category?>,
    subCategoryState: MutableState<Category?>
): () -> Unit {
    return {
        onDetail(
            DetailViewParam(
                dish,
                categoryState.value,
                subCategoryState.value
            )
        )
    }
}

/**
 * AddDishAction puts an instance of this class into the invalid-dish dialog as its onNext step.
 */
internal class OpenDetailAction(
    private val openDetail: (param: DetailViewParam) -> Unit,
    private val dish: Dish,
    private val categoryState: State<Category?>,
    private val subcategoryState: MutableState<Category?>,
) : () -> Unit {
    override fun invoke() {
        openDetail(
            DetailViewParam(
                dish = dish,
                category = categoryState.value,
                subcategory = subcategoryState.value
            )
        )
    }
}
