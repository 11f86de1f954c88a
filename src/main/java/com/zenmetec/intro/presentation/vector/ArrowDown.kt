/*
 * Builds a 20 by 20 downward chevron icon on the first read of arrowDown and stores it in a
 * private file-level field, so every later read returns that same ImageVector instead of
 * rebuilding it.
 */
package com.zenmetec.intro.presentation.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val arrowDown: ImageVector
    get() {
        if (_caretdown != null) {
            return _caretdown!!
        }
        _caretdown = ImageVector.Builder(
            name = "Caretdown",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF4A4857)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // The V runs from (16.25, 7.5) down to its tip at (10, 13.75) and back up to
                // (3.75, 7.5), so it is symmetric about x = 10.
                moveTo(16.25f, 7.5f)
                lineTo(10f, 13.75f)
                lineTo(3.75f, 7.5f)
            }
        }.build()
        return _caretdown!!
    }

private var _caretdown: ImageVector? = null
