/*
 * Closed set of click targets, each carrying one id, so a when over a result must handle the
 * category, sub-category and dish cases.
 */
package com.zenmetec.kiosk.module.discover.util

/**
 * What a discover banner's deep link points at; category clicks travel on the event bus to the
 * category menu.
 */
sealed class DiscoverClickResult {
    data class OnCategoryClicked(val categoryId: Int) : DiscoverClickResult()
    data class OnSubCategoryClicked(val subCategoryId: Int) : DiscoverClickResult()
    data class OnDishClicked(val dishId: Int) : DiscoverClickResult()
}
