/*
 * Declares one Boolean change check per settings model (setup, payment, receipt printer) plus the
 * pending-restart check, with no behaviour of its own.
 */
package com.zenmetec.settings.domain.util

import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.model.SetupDataModel

interface SettingsUtil {

    fun isSetupChanged(data: SetupDataModel): Boolean

    fun isPaymentChanged(data: PaymentDataModel): Boolean

    fun isReceiptDeviceChanged(data: PrinterReceiptDataModel): Boolean

    /** True while a saved change still waits for the app to be restarted. */
    fun isPerformReset(): Boolean
}
