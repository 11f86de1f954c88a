/*
 * Keeps the terminal's app config in step with Firestore and reports connection and online state.
 * getFirestoreSetting streams the merchant's default config. listenAppConfig streams this
 * terminal's own config into AppConfigCollector. The online-mode methods write a flag through
 * SetupFirestoreIntegrator. Firestore reads come from FirestoreAccessorImpl by delegation, and
 * keys and ids come from AppsPreferences.
 */
package com.zenmetec.migrate.repository.appconfig

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.util.connectionmanager.ConnectionManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.firestoreintegrator.constant.FirestorePath
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.firestoreintegrator.state.FirestoreState
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.settings.domain.util.PrinterUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * App config of the terminal kept in Firestore: the merchant's default config, the terminal's
 * config mirrored into the preferences by AppConfigCollector, and the terminal's online state.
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
     * All other FirestoreState values are dropped. For example, a Success carrying config X emits
     * X, and a NullResult emits AppConfig().
     */
    override suspend fun getFirestoreSetting(merchantKey: String): Flow<AppConfig> {
        // A merchant with no app config in the cloud (NullResult) gets the defaults, so the splash goes on and the
        // back end decides whether the merchant key is valid.
        return listenSnapshotValue(
            AppConfig::class,
            FirestorePath.MASTER_DATA,
            merchantKey,
            FirestorePath.APP_CONFIG,
            FirestorePath.DEFAULT
        ).filter { it is FirestoreState.Success || it is FirestoreState.Error.NullResult }
            .map { (it as? FirestoreState.Success)?.data ?: AppConfig() }
    }

    override suspend fun listenAppConfig() {
        // When the sync validation returns false, no listener is started.
        if (!appConfigFirestoreSyncValidation.get()) return
        // The document id is the terminal id, not DEFAULT. The merchant key and terminal id are
        // read once, when listening starts. Only Success states reach the collector, and collect
        // suspends this call until the flow completes or the coroutine is cancelled.
        listenSnapshotValue(
            AppConfig::class,
            FirestorePath.MASTER_DATA,
            appsPreferences.merchantKey,
            FirestorePath.APP_CONFIG,
            appsPreferences.terminalId
        ).filterIsInstance<FirestoreState.Success<AppConfig>>()
            .map { it.data }
            .collect(AppConfigCollector(this))
    }

    override suspend fun setOnlineModeTerminal(
        merchantKey: String,
        terminalId: String,
        isOnline: Boolean,
    ): Flow<Boolean> {
        return setupFirestoreIntegrator.syncIsOnlineToFirestore(merchantKey, terminalId, isOnline)
    }

    /**
     * Writes the online state stored on this terminal, so Firestore starts from what the staff
     * last set here.
     */
    override suspend fun initOnlineMode(merchantKey: String, terminalId: String): Flow<Boolean> {
        // Unlike setOnlineModeTerminal, the flag is not a parameter but is read from
        // AppsPreferences at call time.
        return setupFirestoreIntegrator.syncIsOnlineToFirestore(
            merchantKey,
            terminalId,
            appsPreferences.isOnlineMode
        )
    }

    override suspend fun listenIsConnectionOnline(): Flow<Boolean> {
        // The service URL and environment mode are read once per call, so a later change needs a
        // new call to take effect.
        return connectionManager.listenIsConnectionActive(
            appsPreferences.serviceUrl,
            appsPreferences.environmentMode
        )
    }

    /**
     * A reset stays pending until it is done; a new dining option asks for one.
     */
    fun isConfigChangeNeedPerformReset(diningOptions: Int): Boolean {
        // Example: with no pending reset and stored dining options 1, passing 1 gives false and
        // passing 2 gives true. With performReset set, the result is true whatever is passed.
        return appsPreferences.performReset || appsPreferences.diningOptions != diningOptions
    }

    fun getKioskModeByPaymentBankCode(paymentBankCode: String): Int {
        val isNoPaymentDevice = SettingConstants.PaymentDevice
            .getSelectedPaymentDeviceByCode(paymentBankCode).code ==
            SettingConstants.PaymentDevice.NO_DEVICE.code
        // No payment device means queue mode, and any other device means payment mode. The mode's
        // preferenceCode is returned, not the mode itself.
        return if (isNoPaymentDevice) {
            KioskMode.QUEUE.preferenceCode
        } else {
            KioskMode.PAYMENT.preferenceCode
        }
    }
}
