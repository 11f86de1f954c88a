package com.zenmetec.kiosk.module.bill.mvp

/**
 * Dialog callback that accepts any selected option, including null, and does nothing with it.
 */
internal object CashPaymentConfirmationDialogAction : (Int?) -> Unit  {

    override fun invoke(option: Int?) {
        // The selected option needs no handling here.
    }
}
