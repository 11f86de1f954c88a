/*
 * Callback given the clicked view, the row title and its tooltip text.
 */
package com.zenmetec.settings.presentation.widget

import android.view.View

fun interface ToolTipListener {
    fun onTooltipClick(view: View, title: String, desc: String)
}
