/*
 * Builds the scale-and-fade animators that show and hide a tooltip view. Both methods return an
 * unstarted ObjectAnimator that animates alpha, scaleX and scaleY together, so the caller must
 * start it. popup prepares the view to be visible first, while popout hides the view only after
 * its animation ends.
 */
package com.zenmetec.settings.presentation.widget.tooltips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator

internal class DefaultToolTipAnimator : ToolTipAnimator {

    override fun popout(
        view: View,
        duration: Long,
        animatorListenerAdapter: AnimatorListenerAdapter?
    ): ObjectAnimator {
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY)
        animator.duration = duration

        // The caller's listener is invoked only from onAnimationEnd, after the view is set to
        // GONE; its other callbacks are not forwarded.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
                animatorListenerAdapter?.onAnimationEnd(animation)
            }
        })

        animator.interpolator = AnticipateOvershootInterpolator()
        return animator
    }

    override fun popup(view: View, duration: Long): ObjectAnimator {
        // Alpha is zeroed before the view is made visible so it does not flash at full opacity
        // before the animator starts.
        view.alpha = 0f
        view.visibility = View.VISIBLE

        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)

        val animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY)
        animator.duration = duration
        animator.interpolator = OvershootInterpolator()
        return animator
    }
}
