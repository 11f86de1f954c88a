/*
 * Each invoke returns a new Compose MutableState<Boolean> starting at false, so separate calls
 * share no state.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HomeViewWrapperIsDetailCartViewedState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
