/*
 * Closes the popup, clears the filter tag and switches the home content to the For You section.
 * Unlike the common-category reset, it loads no dishes.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import com.zenmetec.component.presentation.view.state.HomeContentViewState
import com.zenmetec.home.presentation.HomeViewModel

class ResetFilterAndShowForYou(
    private val model: HomeViewModel,
    private val popupState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        popupState.value = false
        model.resetFilterTag()
        model.setContentState(HomeContentViewState.ForYouSection)
    }
}
