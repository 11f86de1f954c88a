/*
 * Handles a click on a tooltip trigger on the device environment screen by building and showing a
 * tooltip through the fragment's tooltip manager.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import android.view.View

import androidx.core.content.ContextCompat

import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties

class TooltipClickListener(private val owner: DeviceEnvironmentFragment) : ToolTipListener {
    override fun onTooltipClick(view: View, title: String, desc: String) {
        // Nothing happens if the fragment has no tooltip manager.
        owner.tooltipManager?.run {
            // A new tooltip is shown only when findAndDismiss returns false for this view.
            if (!findAndDismiss(view)) {
                // The manager's viewGroup is the tooltip's container. If it is null, nothing is
                // shown.
                viewGroup?.let {
                    // The tooltip sits below the clicked view, shows the given title and
                    // description, and uses the active title color resolved from the fragment's
                    // context.
                    show(
                        owner.requireContext(),
                        ToolTipProperties.Builder(
                            view, it, title, desc,
                            ToolTipProperties.POSITION_BELOW, ContextCompat.getColor(owner.requireContext(), R.color.color_title_active)
                        ).build()
                    )
                }
            }
        }
    }
}
