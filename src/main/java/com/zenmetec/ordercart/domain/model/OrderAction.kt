/*
 * Holds three flags that two rules check to decide whether a quantity may be raised or lowered,
 * and is serialized through Moshi.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonClass
import com.zenmetec.core.constant.OrderType

@JsonClass(generateAdapter = true)
class OrderAction(
    var otoOrder: Boolean = false,
    var promotionOrder: Boolean = false,
    var takeAwayChargeOrder: Boolean = false
) {
    /**
     * Rules are tried top to bottom. otoOrder always blocks an increase, promotionOrder only when
     * isRestrictedPromo is true, and the takeaway flag only for TAKEAWAY orders.
     */
    fun canIncreaseQuantity(orderType: Int, isRestrictedPromo: Boolean): Boolean {
        return when {
            otoOrder -> false
            promotionOrder && isRestrictedPromo -> false
            takeAwayChargeOrder && orderType == OrderType.TAKEAWAY -> false
            else -> true
        }
    }

    /**
     * Only the takeaway condition blocks a decrease, so an otoOrder can still decrease.
     */
    fun canDecreaseQuantity(orderType: Int): Boolean {
        return when {
            takeAwayChargeOrder && orderType == OrderType.TAKEAWAY -> false
            else -> true
        }
    }

    companion object {
        const val ITEM_ORDER = 0
        const val OTO_ORDER = 1
        const val PROMO_ORDER = 2
        const val TAKEAWAY_CHARGE_ORDER = 3
        const val PLASTIC_BAG_ORDER = 4
    }
}
