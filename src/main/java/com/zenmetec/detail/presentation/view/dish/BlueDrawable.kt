/*
 * Returns, from composition, a Drawable that paints a 20dp by 20dp top-left square in blueDark,
 * with pixel sizes taken once from the current density.
 */
package com.zenmetec.detail.presentation.view.dish

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.zenmetec.commonui.compose.theme.blueDark

@Composable
fun createBlueDrawable(): Drawable {
    val density = LocalDensity.current.density
    val halfWidthPx = with(LocalDensity.current) { 20.dp.toPx() }
    val bottomPaddingPx = with(LocalDensity.current) { 20.dp.toPx() }
    return object : Drawable() {
        override fun draw(canvas: Canvas) {
            // Clipping first keeps drawColor, which would otherwise flood the whole canvas clip,
            // inside that square.
            canvas.clipRect(0f, 0f, halfWidthPx, bottomPaddingPx)
            canvas.drawColor(blueDark.toArgb())
        }

        override fun getOpacity(): Int = 0

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(filter: ColorFilter?) {}
    }
}
