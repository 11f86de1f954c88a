/*
 * Shows the stock-out dialog by setting the shared home dialog state to OnStockOut.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import com.zenmetec.home.domain.model.HomeDialogState

class ShowStockOutDialog(
    private val dialogState: MutableState<HomeDialogState>,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = HomeDialogState.OnStockOut
    }
}
