/*
 * Commits an edited customisation option to the view model, then closes the drawer asynchronously
 * and flips the shared open flag.
 */
package com.zenmetec.detail.presentation.view

import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.presentation.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies the customisation option update, closes the drawer and toggles the open flag.
 */
internal class DetailViewWrapperOptionUpdate(
    private val viewModel: DetailViewModel,
    private val scope: CoroutineScope,
    private val selectedIndexState: MutableState<Int>,
    private val drawerState: DrawerState,
    private val drawerOpenState: MutableState<Boolean>,
) : (CustomisationOption) -> Unit {
    override fun invoke(updatedCustomisationOption: CustomisationOption) {
        // The index is offset by one: a selected index of 3 updates option 2, and a selected index
        // of 0 passes -1.
        viewModel.updateCustomisationOption(
            selectedIndexState.value - 1,
            updatedCustomisationOption,
        )
        scope.launch {
            drawerState.close()
        }
        // The flag flips at once, before the launched close completes, and is inverted rather than
        // set to false.
        drawerOpenState.value = !drawerOpenState.value
    }
}
