/*
 * Click handler that sets the given transition state's target to false, requesting a hide.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.core.MutableTransitionState

internal class DismissAction(private val state: MutableTransitionState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        state.targetState = false
    }
}
