/*
 * Returns a callback that opens the detail view for a dish, reading both states at call time.
 * dishSelectionHandler passes it as its detail action, after it has set the subcategory.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.domain.param.DetailViewParam

internal fun openDetailFromListAction(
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
