/*
 * Toggles a tooltip for a tapped view: tapping a view whose tooltip is showing dismisses it,
 * otherwise a tooltip is built below it and shown.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import android.view.View
import androidx.core.content.ContextCompat
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties

internal class ToolTipClickListener(
    private val fragment: SetupFragment
) : ToolTipListener {

    override fun onTooltipClick(view: View, title: String, desc: String) {
        // With no manager on the fragment, the tap is ignored.
        val manager = fragment.tooltipManager ?: return

        // If the tooltip is already showing, dismiss and return
        if (manager.findAndDismiss(view)) return

        // Without a parent view group there is nowhere to attach the tooltip.
        val parentView = manager.viewGroup ?: return

        val tooltip = ToolTipProperties.Builder(
            view,
            parentView,
            title,
            desc,
            ToolTipProperties.POSITION_BELOW,
            ContextCompat.getColor(fragment.requireContext(), R.color.color_title_active)
        ).build()

        manager.show(fragment.requireContext(), tooltip)
    }
}
