/*
 * Handles an OrderCart by passing it to onUpdateOrderCartHandle together with the current
 * HomeSetupModel. It also passes a HomeViewWrapperOrderCartSelect built from onSelect as the
 * update callback.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.ordercart.domain.model.OrderCart

internal class HomeViewWrapperOrderCartHandler(
  private val state: State<HomeSetupModel?>,
  private val onSelect: (DetailViewParam) -> Unit
) : (OrderCart) -> Unit {
  /**
   * state.value is read on every call, so the latest setup, which may be null, is the one used.
   */
  override fun invoke(orderCart: OrderCart) {
    onUpdateOrderCartHandle(
      orderCart,
      state.value,
      onUpdateOrderCart = HomeViewWrapperOrderCartSelect(onSelect)
    )
  }
}
