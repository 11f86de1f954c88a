/*
 * Holds a single composable lambda that draws a close icon, built by iconClose from the theme's
 * low-priority button icon color, inside a fixed-size box with a white backing.
 */
package com.zenmetec.intro.presentation.login.component.privacyandpolicy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zenmetec.intro.presentation.vector.iconClose
import com.zenmetec.theme.ZenmetecTheme

/**
 * Modifier order matters here: size fixes the box at 34dp, then padding insets 4dp on each side,
 * so the white background fills only the inner 26dp square (34 − 2 × 4) and the padding ring is
 * left unpainted.
 */
internal object ComposableSingletonsDialogContainerKt {
  // Close icon on a white background
  internal val lambda_1: @Composable () -> Unit = {
    val closeIcon = iconClose(
      ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
    )
    Icon(
      imageVector = closeIcon,
      contentDescription = "Close",
      modifier = Modifier.size(34.dp).padding(4.dp).background(Color.White)
    )
  }
}
