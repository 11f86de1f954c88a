/*
 * Toggles a tooltip for a tapped container on the payment settings screen. A tap first tries to
 * dismiss that container's open tooltip; otherwise it builds a new tooltip below the container,
 * with the given title and description and the active-title colour, and shows it. Nothing happens
 * while the fragment has no tooltip manager.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import android.view.View
import androidx.core.content.ContextCompat
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties

class FragmentToolTipListener(
    private val fragment: PaymentSettingsFragment
) : ToolTipListener {

    override fun onTooltipClick(container: View, title: String, description: String) {
        fragment.tooltipManager?.let { manager ->
            if (manager.findAndDismiss(container).not()) {
                // Without a root view group to attach the tooltip to, the tap is ignored.
                val rootView = manager.viewGroup ?: return
                val toolTipProperties = ToolTipProperties.Builder(
                    container,
                    rootView,
                    title,
                    description,
                    ToolTipProperties.POSITION_BELOW,
                    ContextCompat.getColor(fragment.requireContext(), R.color.color_title_active)
                ).build()
                manager.show(fragment.requireContext(), toolTipProperties)
            }
        }
    }
}
