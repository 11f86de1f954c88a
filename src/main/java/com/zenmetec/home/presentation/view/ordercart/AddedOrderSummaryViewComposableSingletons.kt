/*
 * Holds three ready-made composable lambdas for the added-order summary view: a dimming scrim
 * callable only inside an AnimatedVisibilityScope, a close icon and an empty block, each built
 * once when the object is first used.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.zenmetec.home.presentation.R
import com.zenmetec.theme.ZenmetecTheme

object `ComposableSingletons$AddedOrderSummaryViewKt` {
  // Semi-transparent black scrim filling the available space
  internal var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    // Alpha 0.4 lets the content underneath show through the black.
    Spacer(
      Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.Black.copy(alpha = 0.4f))
    )
  }

  internal var lambda_2: @Composable () -> Unit = @Composable {
    // Padding comes after size, so the box stays 34dp and the icon draws 28dp wide and 34dp tall.
    val modifier = Modifier
      .size(34.dp)
      .background(Color.Transparent)
      .padding(horizontal = 3.dp)
    // The theme tint replaces the drawable's own colours.
    Icon(
      painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_close_btn)),
      contentDescription = "Close",
      modifier = modifier,
      tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
    )
  }

  /**
   * Draws nothing, for slots that require a composable but should show no content.
   */
  internal var lambda_3: @Composable () -> Unit = @Composable {
  }
}
