// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), which no registry serves.
// It blurs nothing: it covers its area with a translucent overlay, which is what the screens use it for.
package com.github.mmin18.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(OVERLAY_COLOR)
    }

    private companion object {
        /**
         * The color is fixed here, while the library takes the overlay color from the
         * realtimeOverlayColor layout attribute.
         */
        val OVERLAY_COLOR = Color.argb(0xAA, 0xFF, 0xFF, 0xFF)
    }
}
