package com.zenmetec.migrate.repository.appconfig

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.util.connectionmanager.ConnectionManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.firestoreintegrator.state.FirestoreState
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.settings.domain.util.PrinterUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull

/**
 * App config kept in Firestore under ts_master_data: the merchant's document and, per terminal,
 * ts_app_config/{terminal id}. Changes to the terminal's config are written into [appsPreferences]
 * by AppConfigCollector.
 */
class AppConfigEntityRepository(
    firebaseFirestore: FirebaseFirestore,
    val appsPreferences: AppsPreferences,
    private val connectionManager: ConnectionManager,
    private val setupFirestoreIntegrator: SetupFirestoreIntegrator,
    val printerUtil: PrinterUtil,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
) : AppConfigRepository, FirestoreAccessor by FirestoreAccessorImpl(firebaseFirestore) {

    /**
     * Emits the merchant's settings once. A device with no merchant key yet, or a merchant with no
     * readable document, gets an empty config, so start-up always goes on.
     */
    override suspend fun getFirestoreSetting(merchantKey: String): Flow<AppConfig> {
        if (merchantKey.isBlank()) return flowOf(AppConfig())
        return flow {
            val state = getValue(AppConfig::class, "ts_master_data", merchantKey)
            emit(if (state is FirestoreState.Success) state.data else AppConfig())
        }
    }

    /**
     * Follows this terminal's config while cloud sync is enabled and applies every change to the
     * stored preferences; returns at once when sync is off or the device is not set up.
     */
    override suspend fun listenAppConfig() {
        val merchantKey = appsPreferences.merchantKey
        val terminalId = appsPreferences.terminalId
        if (!appConfigFirestoreSyncValidation.get() || merchantKey.isBlank() || terminalId.isBlank()) return
        listenSnapshotValue(AppConfig::class, "ts_master_data", merchantKey, "ts_app_config", terminalId)
            .mapNotNull { state -> (state as? FirestoreState.Success)?.data }
            .collect(AppConfigCollector(this))
    }

    override suspend fun setOnlineModeTerminal(
        merchantKey: String,
        terminalId: String,
        isOnline: Boolean,
    ): Flow<Boolean> = setupFirestoreIntegrator.syncIsOnlineToFirestore(merchantKey, terminalId, isOnline)

    /**
     * Writes the terminal's stored online mode to its config, so the document shows the device's
     * state from start-up on.
     */
    override suspend fun initOnlineMode(merchantKey: String, terminalId: String): Flow<Boolean> {
        if (merchantKey.isBlank() || terminalId.isBlank()) return flowOf(false)
        return setOnlineModeTerminal(merchantKey, terminalId, appsPreferences.isOnlineMode)
    }

    override suspend fun listenIsConnectionOnline(): Flow<Boolean> =
        connectionManager.listenIsConnectionActive(appsPreferences.serviceUrl, appsPreferences.environmentMode)

    /**
     * A changed dining option needs a reset of the local data; a reset already pending stays.
     */
    fun isConfigChangeNeedPerformReset(diningOptions: Int): Boolean =
        appsPreferences.performReset || appsPreferences.diningOptions != diningOptions

    /**
     * No payment device means queue mode; any other device means payment mode.
     */
    fun getKioskModeByPaymentBankCode(paymentBankCode: String): Int {
        val isNoPaymentDevice = SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(paymentBankCode).code ==
            SettingConstants.PaymentDevice.NO_DEVICE.code
        return if (isNoPaymentDevice) KioskMode.QUEUE.preferenceCode else KioskMode.PAYMENT.preferenceCode
    }
}
