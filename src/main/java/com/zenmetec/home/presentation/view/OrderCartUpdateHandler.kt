/*
 * Cart-update callback that routes each update through onUpdateOrderCartHandle, passing the setup
 * value current at call time and a fresh UpdateOrderCartAction bound to that call's update flag.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCart

internal class OrderCartUpdateHandler(
    private val setupState: State<HomeSetupModel?>,
    private val model: HomeViewModel,
    private val flagState: MutableState<Boolean>
) : (OrderCart, Boolean) -> Unit {
    override fun invoke(orderCart: OrderCart, updateFlag: Boolean) {
        onUpdateOrderCartHandle(
            cart = orderCart,
            setup = setupState.value,
            onUpdateOrderCart = UpdateOrderCartAction(
                model = model,
                updateFlag = updateFlag,
                flagState = flagState
            )
        )
    }
}
