/*
 * Bundles two callbacks; only the quit-and-start one receives an Android Context.
 */
package com.zenmetec.component.presentation.view.timeout

import android.content.Context

data class TimeOutSessionEvent(
    val onContinueOrderClicked: () -> Unit,
    val onQuitAndStartSessionClicked: (Context) -> Unit
)
