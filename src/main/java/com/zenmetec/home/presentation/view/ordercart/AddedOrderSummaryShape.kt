/*
 * Builds a filled dome along the bottom edge: a curve from bottom-left to bottom-right, then
 * closed back along the bottom.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

    internal object AddedOrderSummaryShape : (Path, Size, LayoutDirection) -> Unit {
        override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
            path.moveTo(0f, size.height)
            // The control point sits at mid-width near the top, so the curve peaks at height/2 +
            // height/80, e.g. 41 for height 80.
            path.quadraticBezierTo(
                size.width / 2f,
                size.height / 40,
                size.width,
                size.height
            )
            path.lineTo(size.width, size.height)
            path.lineTo(0f, size.height)
            path.close()
        }
    }
