// Stand-in for RollingTextView (com.yy.mobile:rollingtextview), which no registry serves.
// The app sets its text in layouts and never changes it, so this is a one-line text view that
// reads android:text, android:textSize and android:textColor from its layout; the theme code sets
// its colour, size and typeface.
package com.yy.mobile.rollingtextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.ceil
import kotlin.math.max

class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val text: String

    init {
        // Framework attributes, in ascending id order as obtainStyledAttributes needs.
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text)
        )
        paint.textSize = a.getDimension(
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        paint.color = a.getColor(1, Color.BLACK)
        text = a.getText(2)?.toString() ?: ""
        a.recycle()
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTextSize(unit: Int, size: Float) {
        paint.textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        requestLayout()
        invalidate()
    }

    fun setTypeface(typeface: Typeface?) {
        paint.typeface = typeface
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = paint.measureText(text)
        val metrics = paint.fontMetrics
        val width = ceil(textWidth).toInt() + paddingLeft + paddingRight
        val height = ceil(metrics.descent - metrics.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(max(width, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(text, paddingLeft.toFloat(), paddingTop - paint.fontMetrics.ascent, paint)
    }
}
