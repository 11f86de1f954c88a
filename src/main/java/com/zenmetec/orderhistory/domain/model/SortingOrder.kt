/*
 * Integer codes for the sort direction, with NONE as 0 meaning no direction.
 */
package com.zenmetec.orderhistory.domain.model

@Retention(AnnotationRetention.RUNTIME)
annotation class SortingOrder {
    companion object {
        const val NONE = 0
        const val ASCENDING = 1
        const val DESCENDING = 2
    }
}
