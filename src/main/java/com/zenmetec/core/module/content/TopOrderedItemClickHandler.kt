/*
 * Callback bound to a category and a position. A value of 1 opens that dish through the
 * presenter's onDishItemClicked with -1 as the third argument, while null or any other value does
 * nothing.
 */
package com.zenmetec.core.module.content

import com.zenmetec.core.repository.entity.CategoryEntity

class TopOrderedItemClickHandler(
    private val presenter: ContentPresenter,
    private val entity: CategoryEntity,
    private val position: Int
) : Function1<Int?, Unit> {
    override operator fun invoke(text: Int?) {
        if (text != null && text == 1) {
            CategoryEntity().categoryName = "Top Ordered Item"
            presenter.onDishItemClicked(entity, position, -1)
        }
    }
}
