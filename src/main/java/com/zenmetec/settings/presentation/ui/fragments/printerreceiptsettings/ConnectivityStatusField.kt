package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import android.view.Gravity
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.SectionField

/**
 * Configures the styling of a connectivity status field based on the connection state.
 *
 * @param isConnected A boolean indicating whether the connection is successful.
 */
fun SectionField.setFieldStatusConnectivityBackground(isConnected: Boolean) {
    // Centred and read-only, because the field shows a result and does not take input.
    setGravityField(Gravity.CENTER)
    setEditableField(false)

    // The text and the background are always set together, so the two states never show mixed
    // styling.
    if (isConnected) {
        text = "Connected"
        setBackgroundField(R.drawable.bg_success)
    } else {
        text = "Couldn't Connect"
        setBackgroundField(R.drawable.bg_failed)
    }
}
