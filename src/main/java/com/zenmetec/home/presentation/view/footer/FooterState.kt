/*
 * Holds the footer's login and kiosk-restart callbacks, each defaulting to a no-op.
 */
package com.zenmetec.home.presentation.view.footer

data class FooterState(
    val onNavigateToLogin: () -> Unit = {},
    val onRestartKiosk: () -> Unit = {},
)
