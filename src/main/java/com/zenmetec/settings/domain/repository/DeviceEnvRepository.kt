/*
 * Declares how endpoint URLs are resolved from an Int environment and an isEcms flag, and how
 * remote config and cloud settings are fetched.
 */
package com.zenmetec.settings.domain.repository

import com.zenmetec.settings.domain.model.CloudSettingsModel
import kotlinx.coroutines.flow.Flow

interface DeviceEnvRepository {
    suspend fun fetchRemoteConfig(): Flow<Boolean>
    suspend fun getDefaultLocalServerUrl(localEnv: Int, isEcms: Boolean): String
    suspend fun getDefaultKioskServiceUrl(localEnv: Int, isEcms: Boolean): String
    suspend fun getCloudServiceUrl(localEnv: Int, isEcms: Boolean): String
    suspend fun getAnalyticsUrl(localEnv: Int): String
    /**
     * The emitted model is nullable, so callers must handle null.
     */
    suspend fun getCloudSettings(url: String, merchantKey: String): Flow<CloudSettingsModel?>
}
