/*
 * Holds the toast state and exposes it read-only as a StateFlow. Each `show` call publishes a
 * visible state and then resets it to the hidden default after two seconds.
 */
package com.zenmetec.commonui.compose.view.toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ToastMessageViewModel @Inject constructor() : ViewModel() {

    /**
     * Only this class writes the flow; collectors see it through the read-only `state`.
     */
    private var _state = MutableStateFlow(ToastMessageState())

    val state: StateFlow<ToastMessageState> get() = _state

    fun show(
        message: String?,
        scope: CoroutineScope = viewModelScope
    ) {
        // A null message returns without emitting anything, so the toast stays as it was.
        message?.let {
            // Each call launches its own coroutine. If a second call comes one second after the
            // first, the first call's reset at two seconds hides the second toast one second
            // early.
            scope.launch {
                _state.tryEmit(
                    ToastMessageState(
                        message = message,
                        isVisible = true
                    )
                )
                delay(2000L)
                // Emitting the default state hides the toast and clears its message.
                _state.tryEmit(ToastMessageState())
            }
        }
    }
}
