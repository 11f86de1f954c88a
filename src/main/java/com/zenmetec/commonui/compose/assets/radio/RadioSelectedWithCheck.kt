/*
 * Builds a 30 by 30 dp selected radio icon from three layers drawn in order: a translucent filled
 * disc, a check mark, then a circular outline on top. radioSelectedWithCheck builds a fixed-color
 * version once and keeps it in a file-private field. CustomRadioSelectedWithCheck builds a fresh
 * vector from caller colors on every call. Both use the same viewport and path coordinates, so any
 * geometry change must be made in both to keep them matching.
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
import com.zenmetec.commonui.compose.theme.neutralColor
import com.zenmetec.theme.ZenmetecTheme

/**
 * Backing store for the lazily built icon: null until the getter first runs, then it holds the
 * single shared instance that every later read returns.
 */
private var _radioSelectedWithCheck: ImageVector? = null
val radioSelectedWithCheck: ImageVector
    get() {
        if (_radioSelectedWithCheck != null) {
            return _radioSelectedWithCheck!!
        }
        _radioSelectedWithCheck = ImageVector.Builder(
            name = "RadioCheck",
            defaultWidth = 30.dp,
            defaultHeight = 30.dp,
            viewportWidth = 30f,
            viewportHeight = 30f
        ).apply {
            // Background disc filled with the outline color at fillAlpha 0.2, so the check sits on
            // a faint tint; stroke is null, so the stroke settings here have no visible effect.
            path(
                fill = SolidColor(Color(0xFF00B25F)),
                stroke = null,
                strokeAlpha = 0.2f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                fillAlpha = 0.2f
            ) {
                // Four cubic segments run from the bottom point through the right, top and left
                // points and approximate a circle centred near (15, 15); its radius is about
                // 11.09, since 26.0946 minus 15.0004 is 11.0942.
                moveTo(15.0004f, 26.0932f)
                curveTo(21.1276f, 26.0932f, 26.0946f, 21.1261f, 26.0946f, 14.999f)
                curveTo(26.0946f, 8.8718f, 21.1276f, 3.9048f, 15.0004f, 3.9048f)
                curveTo(8.8733f, 3.9048f, 3.9063f, 8.8718f, 3.9063f, 14.999f)
                curveTo(3.9063f, 21.1261f, 8.8733f, 26.0932f, 15.0004f, 26.0932f)
                close()
            }
            // Check mark layer: the fill is fully transparent, so only the 1.84903-unit
            // round-capped stroke shows, drawn above the tinted disc.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF00B25F)),
                strokeLineWidth = 1.84903f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f
            ) {
                // Open polyline, never closed: from the upper right (20.08, 12.23) down to the
                // bottom vertex (13.30, 18.70), then up to the left end (9.92, 15.46).
                moveTo(20.0847f, 12.2256f)
                lineTo(13.3011f, 18.6972f)
                lineTo(9.915f, 15.4614f)
            }
            // Ring outline reuses the disc coordinates with the check's stroke width and is drawn
            // last, so its edge covers the rim of the translucent fill.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF00B25F)),
                strokeLineWidth = 1.84903f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f
            ) {
                moveTo(15.0004f, 26.0932f)
                curveTo(21.1276f, 26.0932f, 26.0946f, 21.1261f, 26.0946f, 14.999f)
                curveTo(26.0946f, 8.8718f, 21.1276f, 3.9048f, 15.0004f, 3.9048f)
                curveTo(8.8733f, 3.9048f, 3.9063f, 8.8718f, 3.9063f, 14.999f)
                curveTo(3.9063f, 21.1261f, 8.8733f, 26.0932f, 15.0004f, 26.0932f)
                close()
            }
        }.build()
        return _radioSelectedWithCheck!!
    }

/**
 * Design-time preview only: renders the customizable variant with a theme color for the check and
 * ring, neutralColor for the disc and transparency 1f, so the disc is fully opaque.
 */
@Composable
@Preview
private fun CustomSelectedWithCheckPreview() {
    Image(
        imageVector =
        CustomRadioSelectedWithCheck(
            mainColor = ZenmetecTheme.semanticScheme.customizationItemOutlineSelected,
            bgColor = neutralColor,
            transparency = 1f
        ),
        contentDescription = ""
    )
}


/**
 * Builds a new ImageVector on each call, with no caching. mainColor strokes both the check and the
 * ring, bgColor fills the disc, and transparency sets only the disc's fillAlpha, defaulting to
 * 0.2f as in the fixed icon.
 */
fun CustomRadioSelectedWithCheck(mainColor: Color, bgColor: Color, transparency: Float = 0.2f) =
    ImageVector.Builder(
        name = "RadioCheck",
        defaultWidth = 30.dp,
        defaultHeight = 30.dp,
        viewportWidth = 30f,
        viewportHeight = 30f
    ).apply {
        // Disc layer: with transparency 0f it vanishes and only the check and ring remain; with 1f
        // bgColor is painted fully opaque.
        path(
            fill = SolidColor(bgColor),
            stroke = null,
            strokeAlpha = 0.2f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = transparency
        ) {
            moveTo(15.0004f, 26.0932f)
            curveTo(21.1276f, 26.0932f, 26.0946f, 21.1261f, 26.0946f, 14.999f)
            curveTo(26.0946f, 8.8718f, 21.1276f, 3.9048f, 15.0004f, 3.9048f)
            curveTo(8.8733f, 3.9048f, 3.9063f, 8.8718f, 3.9063f, 14.999f)
            curveTo(3.9063f, 21.1261f, 8.8733f, 26.0932f, 15.0004f, 26.0932f)
            close()
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(mainColor),
            strokeLineWidth = 1.84903f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 1f
        ) {
            moveTo(20.0847f, 12.2256f)
            lineTo(13.3011f, 18.6972f)
            lineTo(9.915f, 15.4614f)
        }
        // The ring is stroked in mainColor over the disc, so the outline stays at full opacity
        // whatever the transparency value is.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(mainColor),
            strokeLineWidth = 1.84903f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 1f
        ) {
            moveTo(15.0004f, 26.0932f)
            curveTo(21.1276f, 26.0932f, 26.0946f, 21.1261f, 26.0946f, 14.999f)
            curveTo(26.0946f, 8.8718f, 21.1276f, 3.9048f, 15.0004f, 3.9048f)
            curveTo(8.8733f, 3.9048f, 3.9063f, 8.8718f, 3.9063f, 14.999f)
            curveTo(3.9063f, 21.1261f, 8.8733f, 26.0932f, 15.0004f, 26.0932f)
            close()
        }
    }.build()
