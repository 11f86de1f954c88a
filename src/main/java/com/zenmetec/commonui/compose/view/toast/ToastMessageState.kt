/*
 * Immutable snapshot of the toast; the defaults mean hidden and without text.
 */
package com.zenmetec.commonui.compose.view.toast

data class ToastMessageState(
    var message: String? = null,
    var isVisible: Boolean = false,
)
