/*
 * Builds the promotion indicator balloon as a factory, so a caller can obtain it for a given
 * context and lifecycle owner. The balloon is a fixed-size orange popup inflated from the
 * promotion layout, with a centred bottom arrow and an elastic animation.
 */
package com.zenmetec.core.widget.popup

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.zenmetec.emenu.R

class PromoIndicatorPopup : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).apply {
            setLayout(R.layout.popup_promotion)
            setArrowSize(10)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            // The ratio 0.5f centres the arrow along the balloon's bottom edge.
            setArrowPosition(0.5f)
            setWidth(110)
            setHeight(60)
            setCornerRadius(4f)
            setBackgroundColor(ContextCompat.getColor(context, R.color.orange))
            setBalloonAnimation(BalloonAnimation.ELASTIC)
            setLifecycleOwner(lifecycle)
        }.build()
    }
}
