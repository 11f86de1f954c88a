/*
 * Writes the payment settings from a PaymentDataModel into the repository's settingsPreferences,
 * then emits true once to the collector. The payment bank code is both stored and used to
 * recompute three dependent preferences: the device index, the embedded flag and the kiosk mode.
 * The other fields are copied as given.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.settings.domain.model.PaymentDataModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Boolean>.savePaymentFlow(
    model: PaymentDataModel,
    repository: SettingsLocalRepositoryImpl
) {
    val paymentBankCode = model.paymentBankCode
    // The index is looked up from the code on every save, so it always follows the currently
    // chosen device.
    repository.settingsPreferences.paymentBank =
        SettingConstants.PaymentDevice.getIndexByPaymentDeviceCode(paymentBankCode)

    repository.settingsPreferences.paymentBankCode =
        paymentBankCode
    repository.settingsPreferences.embeddedPaymentManager =
        SettingConstants.PaymentDevice.isEmbeddedPayment(paymentBankCode)
    // The repository derives kiosk mode from the bank code. syncFeatureWithFirestoreAppConfigFlow
    // also writes kioskMode, so whichever of the two runs last decides the stored value.
    repository.settingsPreferences.kioskMode = repository.getKioskModeByPaymentBankCode(
        paymentBankCode
    )

    repository.settingsPreferences.usbPaymentDevice =
        model.usbPaymentDevice
    repository.settingsPreferences.paymentManagerPort =
        model.paymentManagerPort
    repository.settingsPreferences.paymentManagerTimeout =
        model.paymentManagerTimeout
    repository.settingsPreferences.maxAmountTransaction =
        model.maxAmountTransaction
    repository.settingsPreferences.givePaymentReceiptToCashier =
        model.givePaymentReceiptToCashier
    repository.settingsPreferences.paymentManagerIp =
        model.paymentManagerIp
    repository.settingsPreferences.qrDemo =
        model.qrDemo
    // True is sent only after every write has finished, and no false is ever emitted.
    emit(true)
}
