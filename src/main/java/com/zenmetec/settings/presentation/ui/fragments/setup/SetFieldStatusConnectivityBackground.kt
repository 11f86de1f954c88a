/*
 * Styles a section field as a read-only, centered connectivity status, with text and background
 * chosen by whether the connection succeeded.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import android.view.Gravity
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.SectionField

internal suspend fun setFieldStatusConnectivityBackground(
    field: SectionField,
    connected: Boolean
) {
    field.setGravityField(Gravity.CENTER)
    field.setEditableField(false)

    // Example: connected = true shows "Connected" on bg_success.
    if (connected) {
        field.text = "Connected"
        field.setBackgroundField(R.drawable.bg_success)
    } else {
        field.text = "Couldn't Connect"
        field.setBackgroundField(R.drawable.bg_failed)
    }
}
