/*
 * Returns a stock-out callback for a non-null dialog state. dishSelectionHandler uses it as its
 * stock-out action.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import com.zenmetec.home.domain.model.HomeDialogState

internal fun showStockOutFromListAction(
    dialogState: MutableState<HomeDialogState>
): () -> Unit {
    return { dialogState.value = HomeDialogState.OnStockOut }
}
