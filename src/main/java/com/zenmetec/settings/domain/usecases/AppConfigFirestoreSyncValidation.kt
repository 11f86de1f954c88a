/*
 * Decides whether app-config Firestore sync counts as enabled, which needs both the user's
 * cloud-sync preference and feature availability to be true. The same rule is offered both as a
 * cold flow for coroutine callers and as a plain getter.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import com.zenmetec.settings.domain.repository.SettingsPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppConfigFirestoreSyncValidation @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val settingFeaturesAvailability: SettingFeaturesAvailability
) {
    suspend fun execute(): Flow<Boolean> {
        // Both flags are read at collection time on the IO dispatcher, so each collection sees
        // current values.
        return flow {
            val isAppConfigFirestoreSyncAvailable =
                settingFeaturesAvailability.isAppConfigFirestoreSyncAvailable
            val isAppConfigFirestoreSyncEnabled =
                settingsPreferences.appConfigCloudSyncEnabled && isAppConfigFirestoreSyncAvailable
            emit(isAppConfigFirestoreSyncEnabled)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Synchronous twin of execute for callers outside coroutines; keep both rules identical.
     */
    fun get(): Boolean {
        val isAppConfigFirestoreSyncAvailable =
            settingFeaturesAvailability.isAppConfigFirestoreSyncAvailable
        val isAppConfigFirestoreSyncEnabled =
            settingsPreferences.appConfigCloudSyncEnabled && isAppConfigFirestoreSyncAvailable

        return isAppConfigFirestoreSyncEnabled
    }
}
