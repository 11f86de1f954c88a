/*
 * Toggles a tooltip when a view is clicked in the main fragment: an open one for that view is
 * dismissed, otherwise a new one is built below it and shown.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import android.view.View
import androidx.core.content.ContextCompat
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties

internal class MainFragmentToolTipListener(
    private val fragment: MainFragment
) : ToolTipListener {
    override fun onTooltipClick(view: View, title: String, desc: String) {
        // Nothing happens when the fragment has no tooltip manager.
        fragment.tooltipManager?.let { manager ->
            // A second click on the same view dismisses its tooltip instead of showing a new one
            if (!manager.findAndDismiss(view)) {
                // The manager's view group is the tooltip's root; without it no tooltip is shown.
                manager.viewGroup?.let { root ->
                    val properties = ToolTipProperties.Builder(
                        view,
                        root,
                        title,
                        desc,
                        ToolTipProperties.POSITION_BELOW,
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.color_title_active
                        )
                    ).build()
                    // requireContext throws if the fragment is detached.
                    manager.show(fragment.requireContext(), properties)
                }
            }
        }
    }
}
