/*
 * Resolves base URLs for each environment from remote config and fetches cloud settings over the
 * network. Each URL getter maps the local environment number through RemoteConfigMapper and asks
 * remoteConfigManager for a String under a fixed key. On success it makes sure the value ends in a
 * slash; on error it falls back to the matching DefaultUrl entry. When isEcms is true, the keys
 * with the ecms name are chosen. Cloud settings come from CloudSettingsService wrapped in a cold
 * Flow, so the request runs only when the flow is collected.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState
import com.zenmetec.settings.data.constant.DefaultUrl
import com.zenmetec.settings.data.network.CloudSettingsService
import com.zenmetec.settings.data.util.RemoteConfigMapper
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeviceEnvRepositoryImpl @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager,
    private val cloudSettingsService: CloudSettingsService
) : DeviceEnvRepository {
    /**
     * Returns the manager's fetch flow unchanged, with no mapping or error handling added here.
     */
    override suspend fun fetchRemoteConfig(): Flow<Boolean> {
        return remoteConfigManager.fetchRemoteConfig()
    }

    override suspend fun getAnalyticsUrl(localEnv: Int): String {
        return when (val analyticData = remoteConfigManager.getEnvironmentDataConfig(
            String::class,
            "url_AI",
            RemoteConfigMapper.mapToRemoteConfigEnvironment(localEnv)
        )) {
            is RemoteConfigState.Success -> {
                val item = analyticData.data
                // A slash is appended only when it is missing, so "host/ai" becomes "host/ai/" and
                // "host/ai/" stays as it is; ignoreCase makes no difference for a slash.
                if (item.endsWith("/", ignoreCase = true)) {
                    item
                } else {
                    "$item/"
                }
            }

            is RemoteConfigState.Error -> {
                // The fallback from DefaultUrl is returned as it is, without the trailing-slash
                // check that the success branch applies.
                DefaultUrl.getAnalytic(
                    localEnv
                )
            }
        }
    }

    override suspend fun getCloudServiceUrl(localEnv: Int, isEcms: Boolean): String {
        // The same environment can carry two cloud-setting URLs, and isEcms picks which remote
        // config key to read.
        val paramKey = if (isEcms) "url_ecms_cloud_setting"
        else "url_cloud_setting"
        return when (val cloudServiceData = remoteConfigManager.getEnvironmentDataConfig(
            String::class,
            paramKey,
            RemoteConfigMapper.mapToRemoteConfigEnvironment(localEnv)
        )) {
            is RemoteConfigState.Success -> {
                val item = cloudServiceData.data
                if (item.endsWith("/", ignoreCase = true)) {
                    item
                } else {
                    "$item/"
                }
            }

            is RemoteConfigState.Error -> {
                DefaultUrl.getCloudSetting(
                    localEnv,
                    isEcms
                )
            }
        }
    }

    override suspend fun getCloudSettings(url: String, merchantKey: String): Flow<CloudSettingsModel?> {
        // Nothing runs until the flow is collected, and each collection sends a new request. A
        // service exception reaches the collector rather than being caught here. response.data is
        // emitted even when it is null.
        return flow {
            val response = cloudSettingsService.loadSettingFromCloud(url, merchantKey)
            emit(response.data)
        }
    }

    /**
     * Follows the same lookup, slash check and fallback as the getters above, using the kiosk API
     * keys.
     */
    override suspend fun getDefaultKioskServiceUrl(localEnv: Int, isEcms: Boolean): String {
        val parameterKey = if (isEcms) {
            "url_kiosk_api_ecms"
        } else {
            "url_kiosk_api"
        }
        return when (val kioskApiData = remoteConfigManager.getEnvironmentDataConfig(
            String::class,
            parameterKey,
            RemoteConfigMapper.mapToRemoteConfigEnvironment(localEnv)
        )) {
            is RemoteConfigState.Success -> {
                val item = kioskApiData.data
                if (item.endsWith("/", ignoreCase = true)) {
                    item
                } else {
                    "$item/"
                }
            }

            is RemoteConfigState.Error -> {
                DefaultUrl.getKioskApi(
                    localEnv,
                    isEcms
                )
            }
        }
    }

    /**
     * Unlike the other getters, this one appends a fixed path segment to the resolved base URL.
     */
    override suspend fun getDefaultLocalServerUrl(localEnv: Int, isEcms: Boolean): String {
        val parameterKey = if (isEcms) {
            "url_local_service_ecms"
        } else {
            "url_local_service"
        }
        // The "emenusvc/" suffix is added to whichever branch wins. For example, a remote value
        // "host/api" yields "host/api/emenusvc/", while a DefaultUrl fallback gets the suffix with
        // no slash inserted before it.
        return when (val kioskApiData = remoteConfigManager.getEnvironmentDataConfig(
            String::class,
            parameterKey,
            RemoteConfigMapper.mapToRemoteConfigEnvironment(localEnv)
        )) {
            is RemoteConfigState.Success -> {
                val item = kioskApiData.data
                if (item.endsWith("/", ignoreCase = true)) {
                    item
                } else {
                    "$item/"
                }
            }
            is RemoteConfigState.Error -> {
                DefaultUrl.getLocalService(
                    localEnv,
                    isEcms
                )
            }
        } + "emenusvc/"
    }
}
