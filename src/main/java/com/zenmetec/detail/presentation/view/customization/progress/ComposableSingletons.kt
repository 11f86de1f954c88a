/*
 * Holds one shared empty composable content lambda scoped to BoxScope.
 */
package com.zenmetec.detail.presentation.view.customization.progress

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val lambda1: @Composable BoxScope.() -> Unit =  { }
