/*
 * Vector icon of a green disc with a white tick, drawn on a 24 by 24 viewport and shown at 32dp,
 * so one unit is about 1.33dp. The getter builds it on first read and returns the cached copy
 * afterwards.
 */
package com.zenmetec.commonui.compose.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the getter; it is null until checkCircleGreen is first read.
 */
private var checkCircleGreenImage: ImageVector? = null

/**
 * Green circle with a white tick, built once and kept for the life of the process.
 */
val checkCircleGreen: ImageVector
    get() {
        if (checkCircleGreenImage != null) {
            return checkCircleGreenImage!!
        }
        checkCircleGreenImage = ImageVector.Builder(
            name = "CheckCircleGreen",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF00B25F)),
                stroke = null
            ) {
                moveTo(12f, 0f)
                // Radius 12 from (12,0) to (11.99,0), with the large-arc and sweep flags set,
                // traces almost the full circle of the viewport; close() joins the tiny gap.
                arcTo(12f, 12f, 0f, true, true, 11.99f, 0f)
                close()
            }
            // The transparent fill leaves only the 2-unit white stroke visible, so the tick is
            // drawn as a line.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The tick runs from (17,9) down to (11,15), then up to (7.5,11.5); round caps and
                // joins soften its ends.
                moveTo(17f, 9f)
                lineTo(11f, 15f)
                lineTo(7.5f, 11.5f)
            }
        }.build()
        return checkCircleGreenImage!!
    }
