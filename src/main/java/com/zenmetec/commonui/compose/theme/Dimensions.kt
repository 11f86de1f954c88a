/*
 * Shared padding constant of 28 dp, exposed as a top-level value.
 */
package com.zenmetec.commonui.compose.theme

import androidx.compose.ui.unit.dp

val mainPadding = 28.dp
