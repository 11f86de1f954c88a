package com.zenmetec.settings.data.repository

import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.model.DefaultUrlModel
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

class SettingsFirestoreRepositoryImpl @Inject constructor(
    private val deviceEnvFirestoreIntegrator: DeviceEnvFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences
) : SettingsFirestoreRepository, FirestoreAccessor {
    override suspend fun getAppConfigFromFirestore(): Flow<AppConfig> {
        val key = settingsPreferences.getMerchantKey()
        val terminalId = settingsPreferences.getTerminalId()
        // The document path is ts_master_data/{merchant key}/ts_app_config/{terminal id}, read
        // from preferences on each call.
        val collectionPath = arrayOf("ts_master_data", key, "ts_app_config", terminalId)
        val doc = isDocumentExist(collectionPath)

        // flowOf emits the single document once, so flatMapMerge yields exactly the flow returned
        // by appConfigTransform; its concurrency never comes into play.
        return flowOf(doc).flatMapMerge {
            appConfigTransform(
                it,
                key,
                terminalId
            )
        }
    }

    /**
     * combine emits only after every part flow has emitted at least once, so no value reaches the
     * caller until all five parts have produced one. The result is always true: the parts' values
     * are discarded, and an error in any part ends the combined flow with that error.
     */
    override suspend fun syncCloudSettingsToFirestore(
        cloudSettingsModel: CloudSettingsModel
    ): Flow<Boolean> = combine(
        syncCloudSettingsToFirestorePart1(cloudSettingsModel),
        syncCloudSettingsToFirestorePart2(cloudSettingsModel),
        syncCloudSettingsToFirestorePart3(cloudSettingsModel),
        syncCloudSettingsToFirestorePart4(cloudSettingsModel),
        syncCloudSettingsToFirestorePart5(cloudSettingsModel),
    ) { _, _, _, _, _ ->
        true
    }.cancellable()

    override suspend fun syncConfigUrlToFirestore(defaultUrlModel: DefaultUrlModel): Flow<Boolean> {
        val key = settingsPreferences.getMerchantKey()
        val terminalId = settingsPreferences.getTerminalId()
        // Both URL syncs run together; true is emitted only once each has emitted, and again
        // whenever either emits later.
        return combine(
            deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                key,
                terminalId,
                defaultUrlModel.getLocalServerUrl()
            ),
            deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                key,
                terminalId,
                defaultUrlModel.getKioskServiceUrl()
            )
        ) { _, _ -> true }.cancellable()
    }

    override suspend fun syncDeviceEnvToFirestore(deviceEnvDataModel: DeviceEnvDataModel): Flow<Boolean> {
        val key = settingsPreferences.getMerchantKey()
        val terminalId = settingsPreferences.getTerminalId()
        // The three device settings sync together under the same merchant key and terminal id;
        // true is emitted only after all three have emitted.
        return combine(
            deviceEnvFirestoreIntegrator.syncPrinterConsoleIntegrationToFirestore(
                key,
                terminalId,
                deviceEnvDataModel.getPrinterConsoleIntegration()
            ),
            deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                key,
                terminalId,
                deviceEnvDataModel.getLocalServerUrl()
            ),
            deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                key,
                terminalId,
                deviceEnvDataModel.getKioskServiceUrl()
            )
        ) { _, _, _ -> true }.cancellable()
    }

}
