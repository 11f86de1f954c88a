/*
 * Implements SettingsUtil on top of the injected SettingsPreferences, and the reset check reads
 * that store directly.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.util.SettingsUtil
import javax.inject.Inject

class SettingsUtilImpl @Inject constructor(private val settingsPreferences: SettingsPreferences) :
    SettingsUtil {

    override fun isSetupChanged(data: SetupDataModel): Boolean {
        return false
    }

    override fun isPaymentChanged(data: PaymentDataModel): Boolean {
        return false
    }

    override fun isReceiptDeviceChanged(data: PrinterReceiptDataModel): Boolean {
        return false
    }

    /**
     * Reads performReset from preferences on every call, so the result always matches the value
     * most recently stored there.
     */
    override fun isPerformReset(): Boolean {
        return settingsPreferences.performReset
    }
}
