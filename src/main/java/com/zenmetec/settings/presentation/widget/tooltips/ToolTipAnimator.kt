/*
 * Contract for building show and hide animators for a tooltip view; hiding also takes an optional
 * listener.
 */
package com.zenmetec.settings.presentation.widget.tooltips

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

internal interface ToolTipAnimator {

    fun popup(view: View, duration: Long): ObjectAnimator?

    fun popout(
        view: View,
        duration: Long,
        animatorListenerAdapter: AnimatorListenerAdapter?
    ): ObjectAnimator?
}
