/*
 * Shrinks and shifts each carousel item by its distance from the center position, using the same
 * formula as MyCarouselZoomPostLayoutListener but adding no overlay.
 */
package com.zenmetec.core.widget.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.ItemTransformation
import kotlin.math.abs
import kotlin.math.atan

class CategoryImageCarouselZoomPostLayoutListener  : CarouselLayoutManager.PostLayoutListener() {

        override fun transformChild(
            child: View,
            itemPositionToCenterDiff: Float,
            orientation: Int
        ): ItemTransformation {
            // Scale falls from 1 toward 0 with distance: at a difference of 1, atan(2)·2/π ≈
            // 0.705, so scale ≈ 2·0.295 ≈ 0.59.
            val scale: Float = (2 * (1 - atan(abs(itemPositionToCenterDiff).toDouble() + 1) * 2 / Math.PI))
                .toFloat()

            val translationX: Float
            val translationY: Float
            // The shift is half the size lost to scaling, along the scroll axis only.
            if (RecyclerView.VERTICAL == orientation) {
                translationX = 0f
                translationY =
                    child.measuredHeight * (1 - scale) / 2f * Math.signum(itemPositionToCenterDiff)
            } else {
                translationX =
                    child.measuredWidth * (1 - scale) / 2f * Math.signum(itemPositionToCenterDiff)
                translationY = 0f
            }

            return ItemTransformation(scale, scale, translationX, translationY)
        }
}
