/*
 * Defines the bottom bar's add-note content as one composable lambda that lays out a label and a
 * notepad icon side by side, both coloured from the theme's low-priority button scheme.
 */
package com.zenmetec.detail.presentation.view.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenmetec.detail.presentation.R
import com.zenmetec.theme.ZenmetecTheme

/**
 * Composable lambdas used by the bottom bar.
 */
object BottomBarComposableSingletons {
  /**
   * The RowScope receiver means this lambda can only be invoked inside a row scope; the inner Row
   * spaces label and icon 20 dp apart and centres them vertically.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(
        space = 20.dp
    ), verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = "Add Note",
        color = ZenmetecTheme.semanticScheme.buttonLowPriorityTextDefault,
        style = ZenmetecTheme.typography.h5.bold
      )
      // The tint recolours the drawable with the low-priority icon colour.
      Icon(
        painter = painterResource(id = R.drawable.img_notepad),
        contentDescription = "",
        tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
      )
    }
  }
}
