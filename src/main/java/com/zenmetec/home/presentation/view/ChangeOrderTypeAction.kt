/*
 * Index-taking callback that ignores the index it receives and sets the shared dialog state to
 * OnChangeOrderType.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState

import com.zenmetec.home.domain.model.HomeDialogState

internal class ChangeOrderTypeAction(
    private val dialogState: MutableState<HomeDialogState>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        dialogState.value = HomeDialogState.OnChangeOrderType
    }
}
