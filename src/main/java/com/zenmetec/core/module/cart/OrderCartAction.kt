/*
 * Groups a clicked view with its order, list position and three flags that default to a valid,
 * in-stock order.
 */
package com.zenmetec.core.module.cart

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.repository.entity.OrderEntity

@StabilityInferred(parameters = 0)
data class OrderCartAction(
    var view: View,
    var order: OrderEntity,
    var position: Int,
    var isPromoValid: Boolean = true,
    var isCategoryStockOut: Boolean = false,
    var isOrderTypeValid: Boolean = true
)
