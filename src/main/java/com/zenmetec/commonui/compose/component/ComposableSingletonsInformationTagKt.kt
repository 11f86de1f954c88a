/*
 * Keeps one reusable composable lambda that draws SoldOutTag with its default modifier.
 */
package com.zenmetec.commonui.compose.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInformationTagKt {
  internal var lambda1: @Composable () -> Unit = {
    SoldOutTag()
  }
}
