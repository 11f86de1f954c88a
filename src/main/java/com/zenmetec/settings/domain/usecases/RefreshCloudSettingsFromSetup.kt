/*
 * Fetches cloud settings for the configured merchant and environment, then applies them through
 * SetSetup. Each emitted settings value becomes either a save-failure state or the states of the
 * setup flow, matching the device-and-environment refresh. The setup parameter is changed in
 * place.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

class RefreshCloudSettingsFromSetup @Inject constructor(
    private val setSetup: SetSetup,
    private val repository: DeviceEnvRepository,
    private val settingsPreferences: SettingsPreferences,
    private val settingsMessagesRepository: SettingsMessagesRepository
) : FlowUseCase<SetupDataModel, SettingsStates>() {

    /**
     * The base URL and the path suffix both depend on isEcms. ECMS uses the emenusvc path, and
     * other setups use the versioned eMenu API path.
     */
    override suspend fun rebuild(param: SetupDataModel) = repository.getCloudSettings(
        "${repository.getCloudServiceUrl(settingsPreferences.environmentMode, settingsPreferences.isEcms)}${
            if (settingsPreferences.isEcms) {
                "emenusvc/get_cloud_settings"
            } else {
                "api/v3/eMenu/get_cloud_settings"
            }
        }",
        settingsPreferences.merchantKey
    ).flatMapMerge {
        // A null value means no settings came back. It is reported as one SaveFailed state using
        // the message pair.
        if (it == null) {
            val messages = settingsMessagesRepository.failedUpdateSettingsMessage()
            flowOf(SettingsStates.SaveFailed(messages.first, messages.second))
        } else {
            // The fetched settings must be set on the parameter before SetSetup rebuilds, because
            // SetSetup takes them from that object.
            param.cloudSettingsModel = it
            setSetup.rebuild(param)
        }
    }
}
