/*
 * Keeps one composable lambda that shows EmptyDetailCartView stretched to the full available
 * width, built once and reused.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$EmptyDetailCartViewKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    EmptyDetailCartView(Modifier.fillMaxWidth())
  }
}
