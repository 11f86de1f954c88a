/*
 * Bundles the cart list, a viewed flag, the setup and the selected line with five callbacks, so
 * one value carries the data and its handlers. Lambdas compare by reference, so copies equal only
 * when they share handlers.
 */
package com.zenmetec.home.domain.param

import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.ordercart.domain.model.OrderCart

data class DetailCartParam(
    val orderCartList: List<OrderCart>,
    val isDetailCartViewed: Boolean,
    val setup: HomeSetupModel?,
    val selectedItemOrderCart: OrderCart?,
    val onDismissDetailCart: () -> Unit,
    val onUpdateQty: (OrderCart, Boolean) -> Unit,
    val onChangeOrderType: (Int) -> Unit,
    val onChangeSelectedItemCart: (OrderCart?) -> Unit,
    val onEditOrderCart: (OrderCart) -> Unit
)
