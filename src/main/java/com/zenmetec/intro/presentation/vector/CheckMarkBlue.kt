/*
 * Builds a 24 by 24 round check-mark icon on the first read and keeps it in a private field, so
 * later reads return the cached ImageVector. The shape is one path with two subpaths, a disc and a
 * tick, filled in a single color.
 */
package com.zenmetec.intro.presentation.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val checkMarkBlue: ImageVector
    get() {
        if (_checkBlue != null) {
            return _checkBlue!!
        }
        _checkBlue = ImageVector.Builder(
            name = "CheckBlue",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Under the even-odd rule, the area inside both the disc and the tick is crossed twice
            // and stays unfilled, so the tick shows as a hole through the disc rather than being
            // painted on top of it.
            path(
                fill = SolidColor(Color(0xFF69AFE0)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // Four cubic curves approximate a circle of radius 10 around (12, 12), passing
                // through (12, 2), (2, 12), (12, 22) and (22, 12) in that order.
                moveTo(12f, 2f)
                curveTo(6.4771f, 2f, 2f, 6.4771f, 2f, 12f)
                curveTo(2f, 17.5228f, 6.4771f, 22f, 12f, 22f)
                curveTo(17.5228f, 22f, 22f, 17.5228f, 22f, 12f)
                curveTo(22f, 6.4771f, 17.5228f, 2f, 12f, 2f)
                close()
                moveTo(16.7071f, 9.9571f)
                curveTo(17.0976f, 9.5666f, 17.0976f, 8.9334f, 16.7071f, 8.5429f)
                curveTo(16.3166f, 8.1524f, 15.6834f, 8.1524f, 15.2929f, 8.5429f)
                lineTo(10.5314f, 13.3044f)
                lineTo(8.7372f, 11.347f)
                curveTo(8.364f, 10.9399f, 7.7314f, 10.9124f, 7.3243f, 11.2856f)
                curveTo(6.9172f, 11.6588f, 6.8897f, 12.2913f, 7.2628f, 12.6985f)
                lineTo(9.7628f, 15.4257f)
                curveTo(9.9472f, 15.6268f, 10.2056f, 15.7438f, 10.4783f, 15.7498f)
                curveTo(10.751f, 15.7557f, 11.0142f, 15.65f, 11.2071f, 15.4571f)
                lineTo(16.7071f, 9.9571f)
                close()
            }
        }.build()
        return _checkBlue!!
    }

private var _checkBlue: ImageVector? = null
