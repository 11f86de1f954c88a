/*
 * Callback the category list's rows use to report a pick, or to ask the host to scroll a row into
 * view and then carry on.
 */
package com.zenmetec.core.module.category

import com.zenmetec.core.repository.entity.CategoryEntity

/**
 * Events of the category list: a row was picked, or a row has to be scrolled into view first.
 */
interface CategoryItemListener {
    fun onCategoryItemClicked(data: CategoryEntity, position: Int)

    /**
     * onAfterScroll runs once the row at position has settled on screen.
     */
    fun onCategoryItemNeedToScroll(position: Int, onAfterScroll: () -> Unit)
}
