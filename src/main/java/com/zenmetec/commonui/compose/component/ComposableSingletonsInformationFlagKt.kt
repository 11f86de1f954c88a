/*
 * Holds four composable lambdas, each rendering CommonTextFlag with a fixed label, so callers can
 * reuse one instance per label. The fields are var, so any of them can be reassigned at runtime.
 */
package com.zenmetec.commonui.compose.component

import androidx.compose.runtime.Composable
import com.zenmetec.theme.ZenmetecTheme

internal object ComposableSingletonsInformationFlagKt {
  /**
   * Only this lambda passes textColor, read from ZenmetecTheme when it composes; the others leave
   * CommonTextFlag's default.
   */
  internal var lambda1: @Composable () -> Unit = {
    CommonTextFlag(
      textType = "TRENDING",
      textSubType = "NOW",
      textColor = ZenmetecTheme.semanticScheme.tagTrendingText,
    )
  }

  internal var lambda2: @Composable () -> Unit = {
    CommonTextFlag(
      textType = "NEW",
      textSubType = "MENU",
    )
  }

  internal var lambda3: @Composable () -> Unit = {
    CommonTextFlag(
      textType = "DISCOUNT",
    )
  }

  internal var lambda4: @Composable () -> Unit = {
    CommonTextFlag(
      textType = "RECOMMENDED",
    )
  }
}
