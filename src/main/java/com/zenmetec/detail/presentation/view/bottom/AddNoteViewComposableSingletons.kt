package com.zenmetec.detail.presentation.view.bottom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zenmetec.theme.ZenmetecTheme

/**
 * Composable lambdas used by the add note view.
 */
object AddNoteViewComposableSingletons {
  /**
   * Cancel label for a RowScope slot; it is coloured with the low-priority icon colour, not the
   * text one.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
      text = "Cancel",
      color = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault,
      style = ZenmetecTheme.typography.h5.bold
    )
  }
  /**
   * Save label in white so it stays readable on a filled button background.
   */
  internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
      text = "Save",
      color = ZenmetecTheme.colorScheme.bwWhite,
      style = ZenmetecTheme.typography.h5.bold
    )
  }

  // Add note view with sample data and no-op callbacks
  internal val lambda3: @Composable () -> Unit = {
    AddNoteView(
      true,
      "his is Note",
      {},
      {}
    )
  }
}
