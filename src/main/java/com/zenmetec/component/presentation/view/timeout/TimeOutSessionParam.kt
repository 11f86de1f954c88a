/*
 * Pairs the timeout session view state with its event callbacks as one value.
 */
package com.zenmetec.component.presentation.view.timeout

data class TimeOutSessionParam(
    val state: TimeOutSessionViewState,
    val event: TimeOutSessionEvent
)
