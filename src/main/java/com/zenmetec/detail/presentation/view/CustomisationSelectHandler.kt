package com.zenmetec.detail.presentation.view

import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.presentation.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the selection of a customisation option and opens the drawer.
 * This also updates focus and the stored option, and toggles a flag.
 */
internal class CustomisationSelectHandler(
    /** ViewModel used to store the focus. */
    private val model: DetailViewModel,
    /** Coroutine scope used to open the drawer. */
    private val scope: CoroutineScope,
    /** Set to the index following the selected customisation. */
    private val quantity: MutableState<Int>,
    /** Stores the selected option. */
    private val option: MutableState<CustomisationOption>,
    /** Drawer opened on selection. */
    private val drawerState: DrawerState,
    /** Flag toggled on every selection. */
    private val flag: MutableState<Boolean>
) : (Int, CustomisationOption) -> Unit {
    /**
     * Same bookkeeping as an update, but the option is only stored locally and the drawer is
     * opened instead of writing to the view model.
     */
    override fun invoke(index: Int, customisationOption: CustomisationOption) {
        model.setRequestFocus(index)
        quantity.value = index + 1
        option.value = customisationOption
        // Opening the drawer suspends, so it is launched; the flag toggle below runs without
        // waiting for the drawer to finish opening.
        scope.launch { drawerState.open() }
        // Always flips, giving observers a changed value on each selection.
        flag.value = !flag.value
    }
}
