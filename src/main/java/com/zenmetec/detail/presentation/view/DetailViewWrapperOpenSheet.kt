package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Sets the given flag to true.
 */
internal class DetailViewWrapperOpenSheet(
    private val sheetState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Sets the flag to true every time; repeated calls change nothing further.
     */
    override fun invoke() {
        sheetState.value = true
    }
}
