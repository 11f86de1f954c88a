/*
 * Turns an OrderCart into a DetailViewParam flagged isFromEdit = true and hands it to onSelect,
 * carrying the cart's orderId along.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.component.domain.util.toCategory
import com.zenmetec.component.domain.util.toDish
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.ordercart.domain.model.OrderCart

internal class HomeViewWrapperOrderCartSelect(val onSelect: (DetailViewParam) -> Unit) : (OrderCart) -> Unit {
  override fun invoke(it: OrderCart) {
    // Dish, category and subCategory are converted only when present, and a null field stays null
    // in the param.
    onSelect
      .invoke(
        DetailViewParam(
          it.dish?.toDish(),
          it.category?.toCategory(),
          it.subCategory?.toCategory(),
          it.orderId,
          isFromEdit = true
        )
      )
  }
}
