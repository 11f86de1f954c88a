package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.MutableState
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.presentation.DetailViewModel

/**
 * Handles updates when a customisation option is selected or changed.
 * Also manages UI state such as focus and a toggled flag.
 */
internal class CustomisationUpdateHandler(
    /** ViewModel used to store focus and update customisation state. */
    private val model: DetailViewModel,
    /** Set to the index following the modified customisation. */
    private val quantity: MutableState<Int>,
    /** Flag toggled on every update. */
    private val flag: MutableState<Boolean>
) : (Int, CustomisationOption) -> Unit {
    /**
     * Focus goes to the edited index while the stored index moves one past it, e.g. editing index
     * 2 stores 3.
     */
    override fun invoke(
        index: Int,
        updatedCustomisationOption: CustomisationOption,
    ) {
        model.setRequestFocus(index)
        quantity.value = index + 1
        model.updateCustomisationOption(
            index,
            updatedCustomisationOption
        )
        // Inverting the flag changes its value on every call, so observers keyed on it react even
        // when the index and option are unchanged.
        flag.value = !flag.value
    }
}
