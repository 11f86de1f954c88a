/*
 * Fetches cloud settings for the configured merchant and environment, then applies them to the
 * device and environment setup. For each settings value the repository emits, the code emits
 * either a save-failure state or the states from SetDeviceAndEnvironment. The parameter is changed
 * in place before the delegate runs.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

class RefreshCloudSettingsFromDeviceEnv @Inject constructor(
    private val setDeviceAndEnvironment: SetDeviceAndEnvironment,
    private val repository: DeviceEnvRepository,
    private val settingsPreferences: SettingsPreferences,
    private val settingsMessagesRepository: SettingsMessagesRepository
) : FlowUseCase<DeviceEnvDataModel, SettingsStates>() {

    /**
     * The endpoint is the base URL for the environment mode and isEcms flag, followed by a path
     * chosen by that same isEcms flag. This lets the ECMS and eMenu backends share one fetch.
     */
    override suspend fun rebuild(param: DeviceEnvDataModel) = repository.getCloudSettings(
        "${repository.getCloudServiceUrl(settingsPreferences.environmentMode, settingsPreferences.isEcms)}${
            if (settingsPreferences.isEcms) {
                "emenusvc/get_cloud_settings"
            } else {
                "api/v3/eMenu/get_cloud_settings"
            }
        }",
        settingsPreferences.merchantKey
    ).flatMapMerge {
        // A null settings value becomes a single SaveFailed state, built from the message pair's
        // first and second parts.
        if (it == null) {
            val messages = settingsMessagesRepository.failedUpdateSettingsMessage()
            flowOf(SettingsStates.SaveFailed(messages.first, messages.second))
        } else {
            // Storing the fetched settings on the parameter lets SetDeviceAndEnvironment read
            // them. flatMapMerge merges its states into this flow.
            param.cloudSettingsModel = it
            setDeviceAndEnvironment.rebuild(param)
        }
    }
}
