/*
 * Applies the same zoom and shift as CategoryImageCarouselZoomPostLayoutListener to each carousel
 * item during layout. On API 23 and up it also darkens every item except the one nearest the
 * center by swapping its foreground drawable.
 */
package com.zenmetec.core.widget.carousel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.ItemTransformation
import kotlin.math.abs
import kotlin.math.atan

class MyCarouselZoomPostLayoutListener : CarouselLayoutManager.PostLayoutListener() {

        override fun transformChild(
            child: View,
            itemPositionToCenterDiff: Float,
            orientation: Int
        ): ItemTransformation {
            // At a difference of 0, atan(1)·2/π = 0.5, so scale = 1; it drops to about 0.59 at a
            // difference of 1 and approaches 0 farther out.
            val scale: Float = (2 * (1 - atan(abs(itemPositionToCenterDiff).toDouble() + 1) * 2 / Math.PI))
                .toFloat()

            val translationX: Float
            val translationY: Float
            if (RecyclerView.VERTICAL == orientation) {
                translationX = 0f
                translationY =
                    child.measuredHeight * (1 - scale) / 2f * Math.signum(itemPositionToCenterDiff)
            } else {
                // For a 200 px wide child at a difference of 1, the shift is 200·(1−0.59)/2 ≈ 41
                // px, signed like the difference.
                translationX =
                    child.measuredWidth * (1 - scale) / 2f * Math.signum(itemPositionToCenterDiff)
                translationY = 0f
            }

            // The centered item stays clear, the others get a dark overlay; set only when it differs, since
            // setting a foreground requests a layout and this runs during layout
            if (-0.5 < itemPositionToCenterDiff && itemPositionToCenterDiff < 0.5) {
                // View.foreground can only be set from API 23, so older devices get the zoom
                // without the overlay.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((child.foreground as? ColorDrawable)?.color != Color.parseColor("#00333333")) child.foreground = ColorDrawable(Color.parseColor("#00333333"))
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((child.foreground as? ColorDrawable)?.color != Color.parseColor("#80333333")) child.foreground = ColorDrawable(Color.parseColor("#80333333"))
                }
            }

            return ItemTransformation(scale, scale, translationX, translationY)
        }
}
