/*
 * Sets a tooltip view's background to a drawable resource tinted with the tooltip's background
 * colour. setBackground is the only public entry. It picks a plain shape when the tooltip hides
 * its arrow, and otherwise an up-pointing arrow drawable whose side depends on layout direction.
 * Each path ends in setTipBackground, which loads, tints and assigns the drawable.
 */
package com.zenmetec.settings.presentation.widget.tooltips

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import com.zenmetec.settings.presentation.R
import kotlin.jvm.JvmStatic

internal object ToolTipBackgroundConstructor {

    private fun getTintedDrawable(
        context: Context,
        @DrawableRes id: Int,
        color: Int
    ): Drawable? {

        // Loaded without a theme, so the drawable is resolved from resources alone.
        val drawable = context.resources.getDrawable(
            id,
            null
        )

        drawable?.setTint(color)

        return drawable
    }

    @JvmStatic
    fun setBackground(tipView: View, toolTip: ToolTipProperties) {
        if (toolTip.hideArrow()) {
            setToolTipNoArrowBackground(tipView, toolTip.backgroundColor)
            return
        }

        setToolTipBelowBackground(tipView, toolTip)
    }

    private fun setTipBackground(
        tipView: View,
        drawable: Int,
        color: Int
    ) {
        setViewBackground(
            tipView,
            getTintedDrawable(
                tipView.context,
                drawable,
                color
            )
        )
    }

    private fun setToolTipBelowBackground(
        tipView: View,
        toolTip: ToolTipProperties
    ) {
            // Left-side arrow for left-to-right layouts; the right-side arrow when UiUtils.isRtl()
            // reports right-to-left.
            setTipBackground(
                tipView,
                if (!UiUtils.isRtl())
                    R.drawable.tooltip_arrow_up_left
                else
                    R.drawable.tooltip_arrow_up_right,
                toolTip.backgroundColor
            )
    }

    private fun setToolTipNoArrowBackground(tipView: View, color: Int) {
        setTipBackground(tipView, R.drawable.tooltip_no_arrow, color)
    }

    private fun setViewBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
