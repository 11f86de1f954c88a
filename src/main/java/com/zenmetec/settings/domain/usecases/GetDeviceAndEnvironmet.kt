/*
 * Builds a DeviceEnvDataModel from values stored in SettingsPreferences, plus the analytics and
 * cloud service URLs that DeviceEnvRepository returns for the current environment mode. The use
 * case takes no input and returns the model in a Result made by safelyRun.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.SuspendUseCase.None
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class GetDeviceAndEnvironmet @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val repository: DeviceEnvRepository
) : SuspendUseCase<None, DeviceEnvDataModel>() {

    override suspend fun build(param: None): Result<DeviceEnvDataModel> = safelyRun {
        with(settingsPreferences) {
            // Inside with(), most fields are copied straight from the preferences. Only the two
            // URLs below come from the repository.
            DeviceEnvDataModel(
                merchantKey = merchantKey,
                terminalId = terminalId,
                environmentMode = environmentMode,
                printerConsoleIntegration = printerConsoleIntegration,
                localServerUrl = localServerUrl,
                kioskServiceUrl = kioskServiceUrl,
                analyticsUrl = repository.getAnalyticsUrl(settingsPreferences.environmentMode),
                cloudServiceUrl = repository.getCloudServiceUrl(
                    settingsPreferences.environmentMode,
                    settingsPreferences.isEcms
                ),
                appConfigCloudSyncEnabled = appConfigCloudSyncEnabled,
                performReset = performReset
            )
        }
    }
}
