/*
 * Mutable carrier filled field by field before posting; a fresh instance asks for no price or dish
 * refresh and names no row.
 */
package com.zenmetec.core.bus.event

/**
 * Posted when the order cart changes. refreshPrice asks screens to recompute prices, refreshDish to
 * redraw dishes; orderCartPosition names the changed cart row, or -1 when no single row changed.
 */
class OrderCartEvent {
    var message: String = ""
    var refreshPrice: Boolean = false
    var refreshDish: Boolean = false
    var orderCartPosition: Int = -1
}
