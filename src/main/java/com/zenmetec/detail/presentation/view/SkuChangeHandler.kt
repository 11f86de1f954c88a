package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.MutableState
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.DetailDialogState
import com.zenmetec.detail.presentation.DetailViewModel

/**
 * Handles SKU changes initiated when the user selects a different variant or option.
 * Used to update the current SKU and show the change-SKU dialog.
 */
internal class SkuChangeHandler(
    /** ViewModel responsible for dialog state handling. */
    private val model: DetailViewModel,
    /** State that stores the currently selected SKU. */
    private val sku: MutableState<SKU>
) : (SKU) -> Unit {
    /**
     * The SKU state is replaced before the dialog opens, so the dialog reads the newly chosen SKU.
     */
    override fun invoke(changedSKU: SKU) {
        sku.value = changedSKU
        // The dialog is shown on every call, even when the same SKU is selected again.
        model.setDialogState(DetailDialogState.OnChangeSKU)
    }
}
