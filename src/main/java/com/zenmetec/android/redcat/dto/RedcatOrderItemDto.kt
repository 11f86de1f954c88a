/*
 * Holds one order line: order id, name, quantity, optional point and code.
 */
package com.zenmetec.android.redcat.dto

data class RedcatOrderItemDto(
    val orderId: String,
    val name: String,
    val qty: Int,
    val redcatPoint: Int? = null,
    val code: String? = null
) {
    /**
     * Equality checks only orderId, so two items with the same id but different qty count as equal
     * and a Set keeps just one.
     */
    override fun equals(other: Any?): Boolean {
        return other is RedcatOrderItemDto && other.orderId == orderId
    }

    /**
     * Hashes orderId alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return orderId.hashCode()
    }
}
