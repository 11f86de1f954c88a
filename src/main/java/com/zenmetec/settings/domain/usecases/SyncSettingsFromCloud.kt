/*
 * Turns optional cloud settings into a flow that syncs them locally and, when a validation check
 * allows, to Firestore, then re-emits the settings. getCloudSettings either wraps the given
 * settings or fetches them from a URL built from stored preferences. rebuild chains the local
 * sync, the validation and the Firestore push with flatMapMerge, then maps each result back to the
 * same settings object.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SyncSettingsFromCloud @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val repository: DeviceEnvRepository,
    private val settingsLocalRepository: SettingsLocalRepository,
    private val settingsFirestoreRepository: SettingsFirestoreRepository,
    private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
): FlowUseCase<CloudSettingsModel?, CloudSettingsModel?>() {

    private suspend fun getCloudSettings(
        param: CloudSettingsModel?
    ): Flow<CloudSettingsModel?> = if(param != null) {
        // Supplied settings skip the network fetch entirely.
        flowOf(param)
    } else {
        val baseUrl = repository.getCloudServiceUrl(
            localEnv = settingsPreferences.environmentMode,
            isEcms = settingsPreferences.isEcms
        )
        // With isEcms true the URL is baseUrl followed by "emenusvc/get_cloud_settings"; otherwise
        // the v3 eMenu path is appended.
        val url = baseUrl + (if (settingsPreferences.isEcms) "emenusvc/get_cloud_settings" else "api/v3/eMenu/get_cloud_settings")
        val merchantKey = settingsPreferences.merchantKey
        repository.getCloudSettings(url, merchantKey)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun rebuild(
        param: CloudSettingsModel?
    ): Flow<CloudSettingsModel?> = getCloudSettings(param)
        .cancellable()
        .flatMapMerge { cloudSetting ->
            when(cloudSetting) {
                // A null fetch result passes through unchanged, with no local or Firestore sync.
                null -> flowOf(cloudSetting)
                else -> {
                    settingsLocalRepository
                        .syncLocalWithCloudSettings(cloudSetting)
                        .flatMapMerge {
                            // The value emitted by the local sync is ignored; only the
                            // validation's Boolean is used next.
                            appConfigFirestoreSyncValidation.execute()
                        }
                        .flatMapMerge {
                            // A false validation skips Firestore but emits true, so the settings
                            // still reach the caller; the catch below also covers failures in the
                            // local sync and validation steps.
                            if (!it) flowOf(true)
                            else settingsFirestoreRepository.syncCloudSettingsToFirestore(cloudSetting)
                        }
                        // A failed Firestore sync still lets the settings through
                        .catch { emit(true) }
                        .cancellable()
                        .map { cloudSetting }
                }
            }
        }

}
