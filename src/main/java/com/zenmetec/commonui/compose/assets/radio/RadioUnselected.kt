/*
 * Builds an empty radio circle, 30 by 30 dp, as a single stroked ring with a transparent interior.
 * radioUnselected builds a fixed-color ring once and keeps it in a file-private field.
 * customRadioUnselected builds a new ring in a caller color on each call. The two previews render
 * custom variants with the theme's brand primary color.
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
 * Null until radioUnselected is first read; afterwards it holds the one instance that every read
 * returns.
 */
private var _radioUnselected: ImageVector? = null
val radioUnselected: ImageVector
    get() {
        if (_radioUnselected != null) {
            return _radioUnselected!!
        }
        _radioUnselected = ImageVector.Builder(
            name = "RadioUncheck",
            defaultWidth = 30.dp,
            defaultHeight = 30.dp,
            viewportWidth = 30f,
            viewportHeight = 30f
        ).apply {
            // The only layer: the transparent fill leaves the inside empty, and the 1.84903-unit
            // stroke matches the ring and check width of the selected icons.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF9A9CAB)),
                strokeLineWidth = 1.84903f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f
            ) {
                // Same circle as the selected icons but shifted 0.001 units right, centred near
                // (15.0014, 14.999) with a radius of about 11.094.
                moveTo(15.0014f, 26.0932f)
                curveTo(21.1286f, 26.0932f, 26.0956f, 21.1261f, 26.0956f, 14.999f)
                curveTo(26.0956f, 8.8718f, 21.1286f, 3.9048f, 15.0014f, 3.9048f)
                curveTo(8.8743f, 3.9048f, 3.9072f, 8.8718f, 3.9072f, 14.999f)
                curveTo(3.9072f, 21.1261f, 8.8743f, 26.0932f, 15.0014f, 26.0932f)
                close()
            }
        }.build()
        return _radioUnselected!!
    }

@Composable
@Preview
private fun CustomRadioSelectedPreview() {
    Image(
        imageVector = customRadioSelected(ZenmetecTheme.colorScheme.brandPrimary),
        contentDescription = ""
    )
}

/**
 * Preview of the tinted unselected ring using the theme's brand primary color.
 */
@Composable
@Preview
private fun CustomRadioUnSelectedPreview() {
    Image(
        imageVector = customRadioUnselected(ZenmetecTheme.colorScheme.brandPrimary),
        contentDescription = ""
    )
}
/**
 * Create the unselected circle when it is needed to show the different app color
 */
fun customRadioUnselected(tintColor: Color) = ImageVector.Builder(
    name = "RadioUnselected",
    defaultWidth = 30.dp,
    defaultHeight = 30.dp,
    viewportWidth = 30f,
    viewportHeight = 30f
).apply {
    // Same ring as the cached version, with tintColor in place of the fixed stroke color; the
    // vector is rebuilt on every call.
    path(
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(tintColor),
        strokeLineWidth = 1.84903f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
        fillAlpha = 1f
    ) {
        moveTo(15.0014f, 26.0932f)
        curveTo(21.1286f, 26.0932f, 26.0956f, 21.1261f, 26.0956f, 14.999f)
        curveTo(26.0956f, 8.8718f, 21.1286f, 3.9048f, 15.0014f, 3.9048f)
        curveTo(8.8743f, 3.9048f, 3.9072f, 8.8718f, 3.9072f, 14.999f)
        curveTo(3.9072f, 21.1261f, 8.8743f, 26.0932f, 15.0014f, 26.0932f)
        close()
    }
}.build()
