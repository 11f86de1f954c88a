/*
 * Groups integer codes for the field to sort by, kept at runtime; NONE, with value 0, means no
 * sort field.
 */
package com.zenmetec.orderhistory.domain.model

@Retention(AnnotationRetention.RUNTIME)
annotation class SortedItem {
    companion object {
        const val NONE = 0
        const val CREATED_AT = 1
        const val ORDER_ID = 2
        const val AMOUNT = 3
        const val PAYMENT_TYPE = 4
        const val STATUS = 5
    }
}
