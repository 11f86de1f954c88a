/*
 * Defines order-type codes as a runtime-retained annotation whose companion maps any integer to
 * dine-in or take-away, treating every value other than 1 as take-away.
 */
package com.zenmetec.core.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class OrderType {
    companion object {
        fun getAlias(orderType: Int): String {
            return when (orderType) {
                DINEIN -> "Dine In"
                else -> "Take Away"
            }
        }

        @OrderType
        fun getValue(orderType: Int): Int {
            // The result is always one of the two constants; for example 6, 0 and 99 all return 6.
            return when (orderType) {
                DINEIN -> DINEIN
                else -> TAKEAWAY
            }
        }

        const val DINEIN = 1
        const val TAKEAWAY = 6
    }
}
