/*
 * Callback object that asks the home model to refresh the added order cart.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.home.presentation.HomeViewModel

class RefreshAddedOrderCart(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model.refreshAddedOrderCart()
    }
}
