/*
 * Defines the checked state of a 24×24 dp checkbox as Compose vector images.
 * customCheckBoxSelected builds a fresh image tinted with the caller's color. checkBoxSelected
 * builds a fixed-color version on its first read and keeps it in selectedImage for later reads.
 * Both stack three paths in draw order: a filled rounded square, a white checkmark stroke and a
 * rounded-square border.
 */
package com.zenmetec.commonui.compose.assets.checkbox

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

/**
 * Holds the image built by the checkBoxSelected getter and is null until that getter first runs;
 * customCheckBoxSelected neither reads nor writes it.
 */
private var selectedImage: ImageVector? = null

/**
 * Returns a new ImageVector on each call, with tintColor used for the square, the checkmark fill
 * and the border; only the checkmark stroke stays white.
 */
fun customCheckBoxSelected(tintColor: Color): ImageVector {
    return ImageVector.Builder(
        name = "CheckBoxSelected",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Paths paint in the order they are added, so this fill lies beneath the checkmark and the
        // border.
        path(
            fill = SolidColor(tintColor),
            stroke = null
        ) {
            // The square is inset by 0.75, so the 1.5-wide border stroke centred on this outline
            // spans from 0.75 − 0.75 = 0 to 23.25 + 0.75 = 24, exactly the viewport edges.
            moveTo(4f, 0.75f)
            lineTo(20f, 0.75f)
            // Each arcTo rounds a corner with radius 3.25, here taking x from 20 to 23.25 while y
            // goes from 0.75 to 4.
            arcTo(3.25f, 3.25f, 0f, false, true, 23.25f, 4f)
            lineTo(23.25f, 20f)
            arcTo(3.25f, 3.25f, 0f, false, true, 20f, 23.25f)
            lineTo(4f, 23.25f)
            arcTo(3.25f, 3.25f, 0f, false, true, 0.75f, 20f)
            lineTo(0.75f, 4f)
            arcTo(3.25f, 3.25f, 0f, false, true, 4f, 0.75f)
            close()
        }
        // This open three-point stroke is filled with the same tint as the square beneath it, so
        // only the white, round-capped line stands out.
        path(
            fill = SolidColor(tintColor),
            stroke = SolidColor(Color.White),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f
        ) {
            moveTo(17f, 9f)
            lineTo(11f, 15f)
            lineTo(8f, 12f)
        }
        // The border is drawn last with a transparent fill, so it outlines the square without
        // covering the checkmark.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(tintColor),
            strokeLineWidth = 1.5f
        ) {
            moveTo(4f, 0.75f)
            lineTo(20f, 0.75f)
            arcTo(3.25f, 3.25f, 0f, false, true, 23.25f, 4f)
            lineTo(23.25f, 20f)
            arcTo(3.25f, 3.25f, 0f, false, true, 20f, 23.25f)
            lineTo(4f, 23.25f)
            arcTo(3.25f, 3.25f, 0f, false, true, 0.75f, 20f)
            lineTo(0.75f, 4f)
            arcTo(3.25f, 3.25f, 0f, false, true, 4f, 0.75f)
            close()
        }
    }.build()
}

/**
 * The first read builds the image and stores it in selectedImage; later reads return that stored
 * instance instead of rebuilding it.
 */
val checkBoxSelected: ImageVector
    get() {
        if (selectedImage != null) {
            return selectedImage!!
        }
        // This uses the same geometry as customCheckBoxSelected, but with hard-coded colors and a
        // transparent fill on the checkmark.
        selectedImage = ImageVector.Builder(
            name = "Selected",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF69AFE0)),
                stroke = null
            ) {
                moveTo(4f, 0.75f)
                lineTo(20f, 0.75f)
                arcTo(3.25f, 3.25f, 0f, false, true, 23.25f, 4f)
                lineTo(23.25f, 20f)
                arcTo(3.25f, 3.25f, 0f, false, true, 20f, 23.25f)
                lineTo(4f, 23.25f)
                arcTo(3.25f, 3.25f, 0f, false, true, 0.75f, 20f)
                lineTo(0.75f, 4f)
                arcTo(3.25f, 3.25f, 0f, false, true, 4f, 0.75f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(17f, 9f)
                lineTo(11f, 15f)
                lineTo(8f, 12f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF2482C5)),
                strokeLineWidth = 1.5f
            ) {
                moveTo(4f, 0.75f)
                lineTo(20f, 0.75f)
                arcTo(3.25f, 3.25f, 0f, false, true, 23.25f, 4f)
                lineTo(23.25f, 20f)
                arcTo(3.25f, 3.25f, 0f, false, true, 20f, 23.25f)
                lineTo(4f, 23.25f)
                arcTo(3.25f, 3.25f, 0f, false, true, 0.75f, 20f)
                lineTo(0.75f, 4f)
                arcTo(3.25f, 3.25f, 0f, false, true, 4f, 0.75f)
                close()
            }
        }.build()
        return selectedImage!!
    }

@Preview(showBackground = true)
@Composable
private fun customCheckBoxSelectedPreview() {
    // The preview renders the tinted variant with the theme's brandPrimary color.
    Image(imageVector = customCheckBoxSelected (ZenmetecTheme.colorScheme.brandPrimary), contentDescription = "", modifier = Modifier)
}
