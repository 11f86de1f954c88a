/*
 * Holds a single shared composable lambda that emits no UI.
 */
package com.zenmetec.search.view.dish

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDishSearchGridViewKt {
    // Empty composable content.
    internal val lambda_1: @Composable () -> Unit = {}
}
