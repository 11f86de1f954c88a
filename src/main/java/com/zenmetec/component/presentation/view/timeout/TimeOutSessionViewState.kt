/*
 * Holds the idle flag, the countdown value and the timer callbacks for the timeout UI. By default
 * the callbacks do nothing and the countdown is 10.
 */
package com.zenmetec.component.presentation.view.timeout

import kotlinx.coroutines.CoroutineScope

data class TimeOutSessionViewState(
    val isIdle: Boolean = false,
    val startTrack: (Int?, CoroutineScope) -> Unit = { _: Int?, _: CoroutineScope -> },
    val cancelTrack: () -> Unit = {},
    val resetTimeOutState: () -> Unit = {},
    val countDownNumber: Long = 10L,
)
