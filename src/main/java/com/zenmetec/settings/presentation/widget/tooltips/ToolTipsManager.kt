/*
 * Inflates a tooltip view and adds it to the root named in its properties. It positions the view
 * after layout by posting a task, and records it under the anchor's id. findAndDismiss looks up
 * that record to animate the view out and detach it. destroyTooltipsComponent detaches all
 * recorded views without animation and drops the held ViewGroup.
 */
package com.zenmetec.settings.presentation.widget.tooltips

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmetec.settings.presentation.databinding.WidgetTooltipViewBinding

/**
 * Shows tooltips on top of [view], one per anchor view: the tip is laid just below its
 * anchor (kept inside the root's width) and pops in and out with [DefaultToolTipAnimator].
 */
class ToolTipsManager(view: ViewGroup?) {

    var viewGroup: ViewGroup? = view
        private set

    /**
     * Keyed by anchorView.id, so an anchor holds at most one entry.
     */
    private val tipsMap = mutableMapOf<Int, View>()

    private val animator: ToolTipAnimator = DefaultToolTipAnimator()

    fun show(context: Context, toolTipProperties: ToolTipProperties): View {
        val binding = WidgetTooltipViewBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = toolTipProperties.title
        binding.tvDesc.text = toolTipProperties.description
        val tipView = binding.root
        ToolTipBackgroundConstructor.setBackground(tipView, toolTipProperties)

        val rootView = toolTipProperties.rootView
        rootView.addView(tipView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Kept invisible until the posted task has moved it under its anchor.
        tipView.visibility = View.INVISIBLE
        // Runs after the next layout pass, when both tipView.width and rootView.width are
        // measured.
        tipView.post {
            val anchor = Coordinates(toolTipProperties.anchorView)
            val root = Coordinates(rootView)
            // Root 1080 wide and tip 400 wide gives maxX 680. An anchor 900 from the root's left
            // is clamped to x 680, so the tip stays inside. A tip wider than the root gets maxX 0.
            val maxX = (rootView.width - tipView.width).coerceAtLeast(0)
            tipView.x = (anchor.left - root.left).toFloat().coerceIn(0f, maxX.toFloat())
            // Only x is clamped. The top of the tip sits at the anchor's bottom edge, with no
            // vertical bound.
            tipView.y = (anchor.bottom - root.top).toFloat()
            animator.popup(tipView, ANIMATION_DURATION)?.start()
        }
        // Recorded before the posted task runs, so the tip can be dismissed even before it is
        // positioned.
        tipsMap[toolTipProperties.anchorView.id] = tipView
        return tipView
    }

    /** Dismisses the tooltip of [anchorView]; false when it had none showing. */
    fun findAndDismiss(anchorView: View): Boolean {
        // Removed from the map first, so a second call for the same anchor returns false.
        val tipView = tipsMap.remove(anchorView.id) ?: return false
        val popout = animator.popout(tipView, ANIMATION_DURATION, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (tipView.parent as? ViewGroup)?.removeView(tipView)
            }
        })
        // Without an animator the view is detached at once. Otherwise it stays until the animation
        // ends.
        if (popout != null) popout.start() else (tipView.parent as? ViewGroup)?.removeView(tipView)
        return true
    }

    fun destroyTooltipsComponent() {
        tipsMap.values.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        tipsMap.clear()
        viewGroup = null
    }

    private companion object {
        const val ANIMATION_DURATION = 400L
    }
}
