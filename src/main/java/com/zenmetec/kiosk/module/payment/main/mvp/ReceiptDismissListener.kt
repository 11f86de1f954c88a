package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.communication.screens.email.ReceiptEmailFragment

/**
 * A [ReceiptEmailFragment.Listener] implementation that invokes a callback when the dialog is dismissed.
 *
 * @property callback The function to invoke when the dialog is dismissed.
 */
class ReceiptDismissListener(
    private val callback: () -> Unit
) : ReceiptEmailFragment.Listener {
    /**
     * Runs the callback on every dismissal, however the dialog was closed.
     */
    override fun onDismiss() {
        callback.invoke()
    }
}
