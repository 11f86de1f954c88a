/*
 * Draws a close icon in a 34 by 34 viewport from two stroked diagonal lines. The iconClose
 * property builds a fixed-color version once and caches it in a private field. The iconClose(tint)
 * function of the same name builds a new vector in the caller's color on each call. The two share
 * coordinates and stroke settings, so a change to the shape belongs in both.
 */
package com.zenmetec.intro.presentation.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val iconClose: ImageVector
    get() {
        // Only the first read runs the builder below; every later read returns the cached
        // instance.
        if (_close != null) {
            return _close!!
        }
        _close = ImageVector.Builder(
            name = "Close",
            defaultWidth = 34.dp,
            defaultHeight = 34.dp,
            viewportWidth = 34f,
            viewportHeight = 34f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF24242E)),
                strokeLineWidth = 3.15f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // Each diagonal is a separate path, and on each axis the endpoints sum to 34
                // (26.45 + 7.55), so the X is centered at (17, 17). The 3.15 stroke with round
                // caps reaches about 1.6 units past each endpoint.
                moveTo(26.45f, 7.5498f)
                lineTo(7.55f, 26.4498f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF24242E)),
                strokeLineWidth = 3.15f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(26.45f, 26.4498f)
                lineTo(7.55f, 7.5498f)
            }
        }.build()
        return _close!!
    }

private var _close: ImageVector? = null

/**
 * Uncached variant; tint applies to both the fill and the stroke.
 * An open two-point line encloses no area, so only the stroke tint is visible on these paths.
 */
fun iconClose(tint: Color): ImageVector = ImageVector.Builder(
    name = "Close",
    defaultWidth = 34.dp,
    defaultHeight = 34.dp,
    viewportWidth = 34f,
    viewportHeight = 34f
).apply {
    path(
        fill = SolidColor(tint),
        stroke = SolidColor(tint),
        strokeLineWidth = 3.15f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        moveTo(26.45f, 7.5498f)
        lineTo(7.55f, 26.4498f)
    }
    path(
        fill = SolidColor(tint),
        stroke = SolidColor(tint),
        strokeLineWidth = 3.15f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        moveTo(26.45f, 26.4498f)
        lineTo(7.55f, 7.5498f)
    }
}.build()
