/*
 * Builds the payment settings model from stored kiosk, payment-manager and QR preferences plus the
 * cloud payment method list, and returns it as a Result through safelyRun. A stored payment bank
 * code is used as it is, and only an empty one is replaced by a device code chosen from the kiosk
 * mode and the embedded-manager flag.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.repository.PaymentMethodRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class GetPaymentSettings @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val paymentMethodRepository: PaymentMethodRepository
): SuspendUseCase<SuspendUseCase.None, PaymentDataModel>() {
    override suspend fun build(param: None): Result<PaymentDataModel> = safelyRun {
        val kioskMode = settingsPreferences.kioskMode
        var paymentBankCode = settingsPreferences.paymentBankCode
        // The fallback order matters: queue kiosk mode is checked first, so a queue kiosk gets
        // NO_DEVICE even with the embedded manager on. Otherwise, a disabled embedded manager
        // gives EXTERNAL, and only an enabled one looks up a device by the stored paymentBank
        // index.
        if (paymentBankCode.isEmpty()){
            paymentBankCode = if (settingsPreferences.kioskMode == KioskMode.QUEUE.preferenceCode){
                SettingConstants.PaymentDevice.NO_DEVICE.code
            } else if (!settingsPreferences.embeddedPaymentManager){
                SettingConstants.PaymentDevice.EXTERNAL.code
            } else {
                SettingConstants.PaymentDevice.getPaymentDeviceByIndex(settingsPreferences.paymentBank).code
            }
        }
        val embeddedPaymentManager = settingsPreferences.embeddedPaymentManager
        val usbPaymentDevice = settingsPreferences.usbPaymentDevice
        val paymentManagerPort = settingsPreferences.paymentManagerPort
        val paymentManagerTimeout = settingsPreferences.paymentManagerTimeout
        val maxAmountTransaction = settingsPreferences.maxAmountTransaction
        val givePaymentReceipt = settingsPreferences.givePaymentReceiptToCashier
        val paymentManagerIp = settingsPreferences.paymentManagerIp
        // The payment method list is the only value taken from the repository rather than from the
        // preferences.
        val listPaymentMethods = paymentMethodRepository.getCloudPaymentList()
        val paymentUrl = settingsPreferences.qrPaymentUrl
        val demoQR = settingsPreferences.qrDemo

        // Arguments are positional, so their order must match the PaymentDataModel constructor,
        // and swapping two values of the same type would still compile.
        PaymentDataModel(
            kioskMode,
            paymentBankCode,
            embeddedPaymentManager,
            usbPaymentDevice,
            paymentManagerPort,
            paymentManagerTimeout,
            maxAmountTransaction,
            givePaymentReceipt,
            paymentManagerIp,
            listPaymentMethods,
            paymentUrl,
            demoQR
        )
    }
}
