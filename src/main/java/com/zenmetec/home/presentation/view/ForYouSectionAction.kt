/*
 * Callback that, when invoked, asks the HomeViewModel to switch its content state to the
 * ForYouSection view state.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.component.presentation.view.state.HomeContentViewState
import com.zenmetec.home.presentation.HomeViewModel

internal class ForYouSectionAction(
    private val model: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        model.setContentState(HomeContentViewState.ForYouSection)
    }
}
