// Stand-in for AVLoadingIndicatorView (com.wang.avi:library), which no registry serves.
// A small spinner: an arc in the indicator colour that turns while the view is shown.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Unlike the library, app:indicatorColor and app:indicatorName set in a layout are ignored:
     * the spinner starts white, and only setIndicatorColor changes its colour.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val bounds = RectF()

    fun setIndicatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        paint.strokeWidth = size / 10f
        val inset = paint.strokeWidth / 2f
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset)
        val start = (SystemClock.uptimeMillis() % TURN_MS) * 360f / TURN_MS
        canvas.drawArc(bounds, start, 270f, false, paint)
        if (visibility == VISIBLE) postInvalidateOnAnimation()
    }

    private companion object {
        const val TURN_MS = 1000L
    }
}
