/*
 * Runs the click action only when more than interval milliseconds have passed since the previous
 * click on the same view. Every click resets that view's timestamp, including clicks that were
 * ignored.
 */
package com.zenmetec.core.util.extension

import android.view.View
import kotlin.math.abs

class ThrottleOnClickListener(private val interval: Long, private val action: (View) -> Unit) :
    View.OnClickListener {
    private val clickMap = hashMapOf<View, Long>()

    override fun onClick(view: View?) {
        if (view != null) {
            val lastClickTime = clickMap[view]
            val currentTime = System.currentTimeMillis()
            clickMap[view] = currentTime

            if (lastClickTime == null || abs(currentTime - lastClickTime) > interval) {
                action.invoke(view)
            }
        }
    }
}
