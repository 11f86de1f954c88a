/*
 * Defines the unchecked state of the same 24×24 dp checkbox as two-path Compose vector images: a
 * white-filled rounded square under a 1.5-wide border. customCheckBoxUnselected builds a fresh
 * image whose border uses the caller's tint. checkBoxUnselected builds a fixed-color version on
 * its first read and caches it in defaultImage.
 */
package com.zenmetec.commonui.compose.assets.checkbox

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

@Preview(showBackground = true)
@Composable
private fun CustomCheckBoxUnselectedPreview() {
    // The preview shows the tinted variant using the theme's brandPrimary color as the border.
    Image(imageVector = customCheckBoxUnselected(ZenmetecTheme.colorScheme.brandPrimary), contentDescription = "", modifier = Modifier)
}

@Suppress("ktlint:standard:property-naming")
private var defaultImage: ImageVector? = null

/**
 * Returns a new image on each call; only the border takes tintColor, and the interior is white
 * whatever the tint.
 */
fun customCheckBoxUnselected(tintColor: Color): ImageVector {
    return ImageVector.Builder(
        name = "CheckBoxUnselected",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The interior fill is added first, so the border path that follows is painted over its
        // edge.
        path(
            fill = SolidColor(Color.White),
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
        // The border traces the same outline as the fill, inset by 0.75, so half of the 1.5 stroke
        // ends exactly at 0 and 24.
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
 * The first read builds the image and stores it in defaultImage; later reads return the stored
 * instance rather than building a new one.
 */
val checkBoxUnselected: ImageVector
    get() {
        if (defaultImage != null) {
            return defaultImage!!
        }
        // These are the same two paths as in customCheckBoxUnselected, with the tint replaced by a
        // fixed border color.
        defaultImage = ImageVector.Builder(
            name = "Default",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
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
                stroke = SolidColor(Color(0xFFDFDFE8)),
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
        return defaultImage!!
    }
