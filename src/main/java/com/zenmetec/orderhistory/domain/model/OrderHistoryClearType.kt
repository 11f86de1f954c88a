/*
 * Holds day counts for the order history clearing period, with NEVER as zero.
 */
package com.zenmetec.orderhistory.domain.model

@Retention(AnnotationRetention.RUNTIME)
annotation class OrderHistoryClearType {
    companion object{
        const val NEVER: Long = 0
        const val WEEKLY: Long = 7
        const val MONTHLY: Long = 30
    }
}
