/*
 * Callback that switches the shared dialog state to OnStockOut whenever it is invoked, changing no
 * other state.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState

import com.zenmetec.home.domain.model.HomeDialogState

internal class StockOutAction(
    private val dialogState: MutableState<HomeDialogState>,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = HomeDialogState.OnStockOut
    }
}
