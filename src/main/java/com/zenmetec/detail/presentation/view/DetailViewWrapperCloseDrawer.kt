/*
 * Lets a plain callback close a material drawer through the supplied coroutine scope.
 */
package com.zenmetec.detail.presentation.view

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the drawer within the given coroutine scope.
 */
internal class DetailViewWrapperCloseDrawer(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        // Launching is required because close suspends, so invoke returns before the drawer
        // finishes closing.
        scope.launch {
            drawerState.close()
        }
    }
}
