/*
 * Maps integer values 1 to 6 to order types; getOrderTypeFromValue returns the matching entry, or
 * DINE_IN for anything else, such as 0.
 */
package com.zenmetec.common.constant

enum class OrderType(val value: Int) {
    DINE_IN(1),
    PICKUP_NOW(2),
    PICKUP_LATER(3),
    DELIVERY_NOW(4),
    DELIVERY_LATER(5),
    TAKE_AWAY(6);

    companion object {
        fun getOrderTypeFromValue(value: Int): OrderType {
            OrderType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return DINE_IN
        }
    }
}
