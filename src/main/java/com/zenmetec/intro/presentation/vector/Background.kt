/*
 * Draws one filled ellipse that is wider than its 1024 by 696 viewport, in two forms. background
 * uses a fixed color, is built once and is cached in a private field. inputPhoneBackground takes
 * the fill color as an argument and builds a new vector on every call. Both use the same path, so
 * a change to the shape has to be made in both.
 */
package com.zenmetec.intro.presentation.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val background: ImageVector
    get() {
        if (_background != null) {
            return _background!!
        }
        _background = ImageVector.Builder(
            name = "BlueBg",
            defaultWidth = 1024.dp,
            defaultHeight = 696.dp,
            viewportWidth = 1024f,
            viewportHeight = 696f
        ).apply {
            group(
                translationX = 0f,
                translationY = 0f
            ) {
                path(fill = SolidColor(Color(0xFF69AFE0))) {
                    // Two relative half-ellipse arcs with radii 1138 and 471 go from (-626, 225)
                    // to (1650, 225) and back, which traces a full ellipse centered at (512, 225).
                    // Its y range is -246 to 696, so the viewport shows only the lower part, and
                    // the bottom edge meets the viewport's bottom.
                    moveTo(-626f, 225f)
                    arcToRelative(
                        1138f,
                        471f,
                        0f,
                        true,
                        false,
                        2276f,
                        0f
                    )
                    arcToRelative(
                        1138f,
                        471f,
                        0f,
                        true,
                        false,
                        -2276f,
                        0f
                    )
                    close()
                }
            }
        }.build()
        return _background!!
    }

private var _background: ImageVector? = null

/**
 * Each call allocates a new ImageVector filled with the given tint; nothing is cached here.
 */
fun inputPhoneBackground(tint: Color): ImageVector = ImageVector.Builder(
    name = "InputPhoneBackground",
    defaultWidth = 1024.dp,
    defaultHeight = 696.dp,
    viewportWidth = 1024f,
    viewportHeight = 696f
).apply {
    group(
        translationX = 0f,
        translationY = 0f
    ) {
        path(fill = SolidColor(tint)) {
            moveTo(-626f, 225f)
            arcToRelative(1138f, 471f, 0f, true, false, 2276f, 0f)
            arcToRelative(1138f, 471f, 0f, true, false, -2276f, 0f)
            close()
        }
    }
}.build()
