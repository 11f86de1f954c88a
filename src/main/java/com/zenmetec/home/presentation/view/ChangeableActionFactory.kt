package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the changeable-action flag state, initially true.
 */
private object ChangeableActionFactory : () -> MutableState<Boolean> {
    /**
     * A new state is created on each call, so callers that need one shared flag must keep it.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
