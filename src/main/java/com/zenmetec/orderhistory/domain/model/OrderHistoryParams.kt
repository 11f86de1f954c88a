/*
 * Carries the sort item, the sort order and a failed-order flag that defaults to false.
 */
package com.zenmetec.orderhistory.domain.model

data class OrderHistoryParams(
    @SortedItem val sortedItem: Int,
    @SortingOrder val sortingType: Int,
    val isFailedOrder: Boolean = false,
)
