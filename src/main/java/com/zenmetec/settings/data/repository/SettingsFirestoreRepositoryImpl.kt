package com.zenmetec.settings.data.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.paymentmanager.util.orDefault
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class SettingsFirestoreRepositoryImpl @Inject constructor(
    private val deviceEnvFirestoreIntegrator: DeviceEnvFirestoreIntegrator,
    private val featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
    private val paymentFirestoreIntegrator: PaymentFirestoreIntegrator,
    private val printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
    private val promoCrmFirestoreIntegrator: PromoCrmFirestoreIntegrator,
    private val setupFirestoreIntegrator: SetupFirestoreIntegrator,
    private val viewFirestoreIntegrator: ViewFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
    private val deviceEnvRepository: DeviceEnvRepository,
    private val firebaseFirestore: FirebaseFirestore
) : SettingsFirestoreRepository, FirestoreAccessor by FirestoreAccessorImpl(firebaseFirestore) {

    // #MARK - Function for Cloud Settings
    private fun getKioskModeByPaymentBankCode(paymentBankCode: String): Int {
        // Compared by code rather than by entry, so any bank code that resolves to a device with
        // the NO_DEVICE code counts as no payment device.
        val isNoPaymentDevice = SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(paymentBankCode).code == SettingConstants.PaymentDevice.NO_DEVICE.code
        // No payment device means queue mode. Any other device means payment mode.
        return if(isNoPaymentDevice) {
            KioskMode.QUEUE.preferenceCode
        } else {
            KioskMode.PAYMENT.preferenceCode
        }
    }

    // #MARK - Sync Cloud Settings To Firestore Part 1
    private suspend fun syncCloudSettingsToFirestorePart1(
        cloudSettingsModel: CloudSettingsModel
    ): Flow<Boolean> {

        // Read once and shared by every sync below, so all settings go to the same merchant and
        // terminal.
        val merchantCode = settingsPreferences.getMerchantKey()
        val terminalId = settingsPreferences.getTerminalId()
        val flowList = mutableListOf<Flow<Boolean?>>()

        // Always added. When masterDataUrlKey has no value, the URL comes from the default for the
        // stored environment mode and the ECMS flag, so a server URL is always synced.
        flowList.add(
            deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                merchantCode,
                terminalId,
                cloudSettingsModel.masterDataUrlKey.orDefault(
                    deviceEnvRepository.getDefaultLocalServerUrl(
                        settingsPreferences.getEnvironmentMode(),
                        settingsPreferences.isEcms()
                    )
                )
            )
        )

        // Always added, with the same fallback rule as the local server URL.
        flowList.add(
            deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                merchantCode,
                terminalId,
                cloudSettingsModel.kioskServiceUrlkey.orDefault(
                    deviceEnvRepository.getDefaultKioskServiceUrl(
                        settingsPreferences.getEnvironmentMode(),
                        settingsPreferences.isEcms()
                    )
                )
            )
        )

        // Optional sync: skipped when diningOption is null or DiningOptions has no Firestore value
        // for it, and also when the integrator returns no flow. A skipped sync takes no part in
        // the combined result.
        cloudSettingsModel.diningOption
            ?.toInt()
            ?.let { DiningOptions.getFirestoreValue(it) }
            ?.let { firestoreValue ->
                featuresFirestoreIntegrator.syncDiningOptionsToFirestore(merchantCode, terminalId, firestoreValue)
                    ?.let { flowList.add(it) }
            }

        // Added only when isQrFeedback is set and the integrator returns a flow. Otherwise this
        // setting does not affect the result.
        cloudSettingsModel.isQrFeedback?.let { isQrFeedback ->
            printerReceiptFirestoreIntegrator.syncEnableQrFeedbackToFirestore(merchantCode, terminalId, isQrFeedback)
                ?.let { flowList.add(it) }
        }

        // Emits only after every collected flow has emitted at least once, then re-emits on each
        // later change. The result is true only when every latest value is exactly true, so a null
        // or false from any sync makes it false.
        return combine(*flowList.toTypedArray()) { results ->
            results.all { it == true }
        }.cancellable()
    }

}
