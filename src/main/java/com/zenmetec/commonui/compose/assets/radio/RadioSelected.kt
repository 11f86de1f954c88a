/*
 * Builds "selected" radio icons as Compose vector images from three shapes drawn in order: a white
 * disc, a filled inner dot and a stroked outer ring, so later shapes paint over earlier ones.
 * customRadioSelected builds a new 30-unit icon tinted by its argument on every call.
 * radioSelected builds a fixed-colour 24-unit version once and keeps it in a file-level field.
 */
package com.zenmetec.commonui.compose.assets.radio

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

/**
 * Holds the radioSelected icon after its first build; it stays null until the getter is first
 * read.
 */
private var _radioSelected: ImageVector? = null


@Preview
@Composable
private fun RadioSelectedPreview(){
    Image(imageVector = customRadioSelected(ZenmetecTheme.colorScheme.brandPrimary), contentDescription = "")
}

/**
 * Keeps no cache, unlike radioSelected, so every call allocates a new ImageVector; the one tint
 * colours both the dot and the ring.
 */
fun customRadioSelected(tintColor: Color): ImageVector{
    return ImageVector.Builder(
        name = "RadioSelected",
        defaultWidth = 30.0.dp,
        defaultHeight = 30.0.dp,
        viewportWidth = 30f,
        viewportHeight = 30f
    ).apply {
        // The shapes are laid out on 24 units centred at 12; moved by 3 they sit centred in the 30
        // viewport.
        addGroup(translationX = 3f, translationY = 3f)
        // Opaque white background disc; it is drawn first so the dot and ring paint over it.
        path(
            fill = SolidColor(Color.White),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ){
            // Four quarter arcs of radius 11.25 about (12, 12) run from the top point (12, 0.75)
            // through the right (23.25, 12), the bottom and the left, back to the top, tracing a
            // full circle.
            moveTo(12f, 0.75f)
            lineTo(12f, 0.75f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 23.25f, 12f)
            lineTo(23.25f, 12f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 23.25f)
            lineTo(12f, 23.25f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 0.75f, 12f)
            lineTo(0.75f, 12f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 0.75f)
            close()
        }
        path(
            fill = SolidColor(tintColor),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // From the centre the path steps 8 left to (4, 12), then two half arcs of radius 8 go
            // to (20, 12) and back, giving a dot of diameter 16.
            moveTo(12f, 12f)
            moveToRelative(-8f, 0f)
            arcToRelative(8f, 8f, 0f, true, true, 16f, 0f)
            arcToRelative(8f, 8f, 0f, true, true, -16f, 0f)
        }
        // The ring strokes the same radius-11.25 circle at width 1.5, with half the stroke on each
        // side, so its outer edge reaches radius 12: flush with the 24-unit shape box, which the
        // shift places 3 units inside the 30 viewport.
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(tintColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(12f, 0.75f)
            lineTo(12f, 0.75f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 23.25f, 12f)
            lineTo(23.25f, 12f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 23.25f)
            lineTo(12f, 23.25f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 0.75f, 12f)
            lineTo(0.75f, 12f)
            arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 0.75f)
            close()
        }
        // Closes the translated group opened above; any path added after this would be drawn
        // without the 3-unit shift.
        clearGroup()
    }.build()
}

/**
 * Draws the same three shapes as customRadioSelected, but with fixed colours, a 24 viewport and no
 * translation. It is built on first read and returned from _radioSelected after that.
 */
val radioSelected: ImageVector
    get() {
        if (_radioSelected != null) {
            return _radioSelected!!
        }
        _radioSelected = ImageVector.Builder(
            name = "RadioChecked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12f, 0.75f)
                lineTo(12f, 0.75f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 23.25f, 12f)
                lineTo(23.25f, 12f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 23.25f)
                lineTo(12f, 23.25f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 0.75f, 12f)
                lineTo(0.75f, 12f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 0.75f)
                close()
            }
            // These colours are fixed, so this icon ignores the theme; customRadioSelected gives a
            // tinted one.
            path(
                fill = SolidColor(Color(0xFF69AFE0)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12f, 12f)
                moveToRelative(-8f, 0f)
                arcToRelative(8f, 8f, 0f, true, true, 16f, 0f)
                arcToRelative(8f, 8f, 0f, true, true, -16f, 0f)
            }
            // The ring's width of 1.5 on radius 11.25 puts its outer edge exactly on the edge of
            // the 24-unit viewport.
            path(
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFF2482C5)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12f, 0.75f)
                lineTo(12f, 0.75f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 23.25f, 12f)
                lineTo(23.25f, 12f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 23.25f)
                lineTo(12f, 23.25f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 0.75f, 12f)
                lineTo(0.75f, 12f)
                arcTo(11.25f, 11.25f, 0.0f, false, true, 12f, 0.75f)
                close()
            }
        }.build()
        return _radioSelected!!
    }
