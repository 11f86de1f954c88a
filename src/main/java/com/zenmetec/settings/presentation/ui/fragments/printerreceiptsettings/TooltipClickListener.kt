/*
 * Toggles a tooltip for a tapped view: if findAndDismiss closes one for that view nothing more
 * happens, otherwise a new tooltip is built and shown below the view.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import android.view.View
import androidx.core.content.ContextCompat
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties

class TooltipClickListener(private val fragment: PrinterReceiptSettingsFragment) : ToolTipListener {
    override fun onTooltipClick(view: View, title: String, desc: String) {
        // No-op when the fragment has no tooltip manager.
        val manager = fragment.tooltipManager ?: return
        // A true result from findAndDismiss ends the handler, so no new tooltip is shown.
        if (!manager.findAndDismiss(view)) {
            // Without a container view group nothing is shown.
            manager.viewGroup?.let { viewGroup ->
                val tooltip = ToolTipProperties.Builder(
                    view,
                    viewGroup,
                    title,
                    desc,
                    ToolTipProperties.POSITION_BELOW,
                    ContextCompat.getColor(fragment.requireContext(), R.color.color_title_active),
                ).build()
                manager.show(fragment.requireContext(), tooltip)
            }
        }
    }
}
