/*
 * Opens the detail view for a dish by handing the supplied action a DetailViewParam. The parameter
 * is built from the dish and the recommendation's category and subcategory, either of which may be
 * null.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.param.DetailViewParam

class OpenDishDetail(
    private val action: (DetailViewParam) -> Unit,
    private val dish: Dish,
    private val dishWithParent: DishWithParentCategory,
) : () -> Unit {
    override fun invoke() {
        action(
            DetailViewParam(
                dish,
                dishWithParent.category,
                dishWithParent.subCategory,
            ),
        )
    }
}
