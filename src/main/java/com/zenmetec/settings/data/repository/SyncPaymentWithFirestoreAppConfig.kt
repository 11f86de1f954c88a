/*
 * Copies the payment fields of a Firestore AppConfig into the preferences held by
 * SettingsLocalRepositoryImpl, and skips each null field so the stored value stays as it was. The
 * bank block runs before the kiosk-mode block. So a kiosk mode in the same config replaces the
 * mode derived from the bank, and it may also rewrite the bank fields. After all the writes, true
 * is emitted once to the collector.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.syncPaymentWithFirestoreAppConfig(
    config: AppConfig,
    impl: SettingsLocalRepositoryImpl
) {
    // One bank code sets four preferences together: the code itself, the embedded flag, a kiosk
    // mode looked up through impl, and the device index. This keeps them consistent with each
    // other.
    config.paymentBank?.let { bankValue ->
        impl.settingsPreferences.paymentBankCode = bankValue
        impl.settingsPreferences.embeddedPaymentManager =
            SettingConstants.PaymentDevice.isEmbeddedPayment(bankValue)
        impl.settingsPreferences.kioskMode =
            impl.getKioskModeByPaymentBankCode(bankValue)
        impl.settingsPreferences.paymentBank =
            SettingConstants.PaymentDevice.getIndexByPaymentDeviceCode(bankValue)
    }

    config.kioskMode?.let { raw ->
        impl.settingsPreferences.kioskMode = KioskMode.getPrefsValue(raw)

        // Queue mode always clears the device to NO_DEVICE. Payment mode moves a stored NO_DEVICE,
        // whether it was already there or written just above, to EXTERNAL. In both branches the
        // index is reset to 0 and the embedded flag to false.
        if (raw == KioskMode.QUEUE.firestoreCode) {
            impl.settingsPreferences.embeddedPaymentManager = false
            impl.settingsPreferences.paymentBank = 0
            impl.settingsPreferences.paymentBankCode =
                SettingConstants.PaymentDevice.NO_DEVICE.code
        } else if (
            raw == KioskMode.PAYMENT.firestoreCode &&
            impl.settingsPreferences.paymentBankCode == SettingConstants.PaymentDevice.NO_DEVICE.code
        ) {
            impl.settingsPreferences.embeddedPaymentManager = false
            impl.settingsPreferences.paymentBank = 0
            impl.settingsPreferences.paymentBankCode =
                SettingConstants.PaymentDevice.EXTERNAL.code
        }
    }

    config.paymentManagerIp?.let { ip ->
        impl.settingsPreferences.paymentManagerIp = ip
    }

    config.paymentManagerPort?.let { port ->
        impl.settingsPreferences.paymentManagerPort = port
    }

    config.usbPaymentDevice?.let { device ->
        impl.settingsPreferences.usbPaymentDevice = device
    }

    // The raw value is converted to Long before the clamp. For example, 30 is stored as 90, while
    // 120 stays 120.
    config.paymentManagerTimeout?.let { rawTimeout ->
        val safeTimeout = rawTimeout.toLong()

        // The stored timeout is never below 90
        impl.settingsPreferences.paymentManagerTimeout =
            if (safeTimeout < 90L) 90L else safeTimeout
    }

    // The raw maximum is converted to Long before it is stored.
    config.maxAmountTransaction?.let { maxAmount ->
        impl.settingsPreferences.maxAmountTransaction = maxAmount.toLong()
    }

    config.qrPaymentOnly?.let { only ->
        impl.settingsPreferences.qrPaymentOnly = only
    }

    config.qrDemoMode?.let { demo ->
        impl.settingsPreferences.qrDemo = demo
    }

    // True is emitted even when every payment field was null.
    emit(true)
}
